/*
 * Gson can read a JSON array directly into this list of MainGetDriverRegistrationNoItem.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import java.util.ArrayList

class MainGetDriverRegistrationNoResponse : ArrayList<MainGetDriverRegistrationNoItem>()
