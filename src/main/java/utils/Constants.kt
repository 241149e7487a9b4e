/*
 * Holds app-wide compile-time string constants, inlined wherever they are used.
 */
package utils

object Constants {
    const val BUS_INFO_BOTTOM_SHEET = "BusInfoBottomSheet"
}
