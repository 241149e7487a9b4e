/*
 * Each place type carries its server key and its white icon. The companion repeats the keys as
 * constants, for matching raw strings from the server.
 */
package enums

import android.content.Context
import com.cydavex.otobusumnerede.R

/**
 * Kinds of saved place a favorite can be; key is the favorite's "type" on the server.
 */
enum class FavoriteType(val key: String, val resId: Int?) {
    POI_HOME("poi.home", R.drawable.home_icon_white),
    POI_WORK("poi.work", R.drawable.job_icon_white),
    POI_OTHER("poi.other", R.drawable.other_icon_white);

    companion object {
        /**
         * These must equal the entries' keys, so a key change has to be made in both places.
         */
        const val HOME = "poi.home"
        const val WORK = "poi.work"
        const val OTHER = "poi.other"
        val types = listOf(HOME, WORK, OTHER)

        /** The shown name of a place type; "" for any other key. */
        fun labelFor(context: Context, key: String?): String = when (key) {
            // For example, labelFor(context, "poi.work") returns the favori_work string.
            HOME -> context.getString(R.string.favori_home)
            WORK -> context.getString(R.string.favori_work)
            OTHER -> context.getString(R.string.favori_other)
            else -> ""
        }
    }
}
