/*
 * Each constant pairs a leg type string with two resource ids, an icon drawable and a colour;
 * colorInt holds a colour resource id, not a resolved colour value.
 */
package enums

import com.cydavex.otobusumnerede.R

/**
 * Kind of a route leg; type matches the leg's type from the route search, iconRes is its legend
 * and marker icon, colorInt the colour resource of its drawn path.
 */
enum class TransportType(val type: String, val iconRes: Int, val colorInt: Int) {
    BUS("bus", R.drawable.icon_bus_blue, R.color.main_blue),
    METROBUS("metrobus", R.drawable.ic_metrobus_marker, R.color.red),
    WALKING("walk", R.drawable.ic_walking, R.color.main_page_gray),
}
