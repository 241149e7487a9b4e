package app.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place picked on the add-place map, handed back to the favorites list under "POI_TYPE_ARG":
 * the favorite type key, the map centre as "lat,lng" and the name typed for "other".
 */
@Parcelize
data class PoiSelectionResult(val type: String?, val location: String, val name: String) : Parcelable
