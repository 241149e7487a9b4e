/*
 * Gives a named type to a list of GetTimeTableResponseItem entries.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetlinehours

import java.util.ArrayList

class GetTimeTableResponse : ArrayList<GetTimeTableResponseItem>()
