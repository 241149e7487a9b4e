/*
 * Each tab holds its normal and selected icon ids. Entries are in display order, so moving one
 * changes its ordinal.
 */
package com.cydavex.mobiett.utils.enums

import com.cydavex.otobusumnerede.R

/** The bottom bar's tabs in their order; the first is kept hidden. */
enum class TabItem(val icon: Int, val selectedIcon: Int) {
    MENU(R.drawable.ic_tab_menu, R.drawable.ic_tab_menu_selected),
    HOME(R.drawable.ic_tab_home, R.drawable.ic_tab_home_selected),
    FAVORITES(R.drawable.ic_tab_favorites, R.drawable.ic_tab_favorites_selected),
    NOTIFICATIONS(R.drawable.ic_tab_notifications, R.drawable.ic_tab_notifications_selected),
    PROFILE(R.drawable.ic_tab_profile, R.drawable.ic_tab_profile_selected),
}
