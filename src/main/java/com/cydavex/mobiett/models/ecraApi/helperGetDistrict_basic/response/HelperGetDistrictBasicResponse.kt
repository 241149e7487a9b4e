/*
 * Deserializes a top-level JSON array of district items as a list.
 */
package com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response

class HelperGetDistrictBasicResponse : ArrayList<HelperGetDistrictBasicResponseItem>()
