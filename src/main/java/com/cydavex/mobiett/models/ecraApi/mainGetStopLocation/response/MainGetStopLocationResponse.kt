/*
 * Lets Gson parse a top-level JSON array straight into a typed list.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.response

class MainGetStopLocationResponse : ArrayList<MainGetStopLocationResponseItem>()
