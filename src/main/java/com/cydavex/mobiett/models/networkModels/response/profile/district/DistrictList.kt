/*
 * Fixes the element type so that Gson can parse a JSON array of districts.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.district

class DistrictList : ArrayList<DistrictListItem>()
