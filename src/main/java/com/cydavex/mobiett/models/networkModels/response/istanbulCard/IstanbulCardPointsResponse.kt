/*
 * Named list type letting a JSON array of card points deserialize as one class.
 */
package com.cydavex.mobiett.models.networkModels.response.istanbulCard

import java.util.ArrayList

class IstanbulCardPointsResponse : ArrayList<IstanbulCardPointsResponseItem>()
