/*
 * Concrete ArrayList subclass that holds live bus run response items.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse

class BusRunLiveResponse : java.util.ArrayList<BusRunLiveResponseItem>()
