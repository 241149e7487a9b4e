/*
 * Gives a JSON array of device records one concrete list type for Gson.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse

class UserDeviceList : ArrayList<UserDeviceListItem>()
