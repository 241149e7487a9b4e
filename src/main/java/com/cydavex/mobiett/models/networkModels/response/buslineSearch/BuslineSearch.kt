package com.cydavex.mobiett.models.networkModels.response.buslineSearch

/**
 * A named ArrayList subtype for a list of search rows.
 */
class BuslineSearch : ArrayList<BuslineSearchItem>()
