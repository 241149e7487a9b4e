/*
 * Orders route items by ascending distance, and throws a NullPointerException if either item's
 * distance is null.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem

object DistanceComparator : (MainGetRouteResponseItem, MainGetRouteResponseItem) -> Int {
        override fun invoke(first: MainGetRouteResponseItem, second: MainGetRouteResponseItem): Int {
            val distance1 = first.distance!!
            val distance2 = second.distance!!
            return distance1.compareTo(
                distance2
            )
        }
    }
