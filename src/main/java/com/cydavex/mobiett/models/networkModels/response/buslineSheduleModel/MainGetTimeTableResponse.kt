/*
 * Bare list of MainGetTimeTableResponseItem, so a top-level JSON array deserializes straight into
 * it.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

class MainGetTimeTableResponse : ArrayList<MainGetTimeTableResponseItem>()
