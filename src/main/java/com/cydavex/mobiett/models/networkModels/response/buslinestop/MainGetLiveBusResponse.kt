/*
 * Gson can read a JSON array directly into this list of MainGetLiveBusResponseItem.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import java.util.ArrayList

class MainGetLiveBusResponse : ArrayList<MainGetLiveBusResponseItem>()
