/*
 * A named subclass lets Gson parse a top-level JSON array straight into route items.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

class MainGetRouteResponse : ArrayList<MainGetRouteResponseItem>()
