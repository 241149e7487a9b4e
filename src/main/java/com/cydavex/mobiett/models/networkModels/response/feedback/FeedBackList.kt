/*
 * Gson can fill this list type directly from a JSON array of feedback entries.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback

class FeedBackList : ArrayList<FeedBackListItem>()
