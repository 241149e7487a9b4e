/*
 * Plain markers that carry no data; only the screens listed here can name themselves.
 */
package enums

/** The screen a toolbar belongs to, for the screens that name one. */
enum class ScreenType {
    HOW_TO_GO,
    NEAREST_STOPS,
    SETTINGS,
    ISPARK_POINTS,
    ISTANBULKART,
    FAVORITE,
    PROFILE_INFO,
    BUS_LINE_MAP,
}
