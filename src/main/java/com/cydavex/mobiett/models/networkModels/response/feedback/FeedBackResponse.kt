/*
 * A list of FeedBackResponseItem entries that Gson can fill directly from a JSON array.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback

class FeedBackResponse : ArrayList<FeedBackResponseItem>()
