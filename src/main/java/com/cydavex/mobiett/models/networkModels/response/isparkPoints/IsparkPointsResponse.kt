/*
 * Named list type letting a JSON array of points deserialize as one class.
 */
package com.cydavex.mobiett.models.networkModels.response.isparkPoints

import java.util.ArrayList

class IsparkPointsResponse : ArrayList<IsparkPointsResponseItem>()
