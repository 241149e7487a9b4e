/*
 * Describes one screen's toolbar as an immutable value, so screens build it with named arguments
 * and copy() for variants. Left at its defaults it gives a back-button toolbar on the main blue
 * background, with no title, no announcement page, no screen and no fragment taking the taps.
 */
package toolbar

import com.cydavex.otobusumnerede.R
import enums.PageType
import enums.ScreenType
import lb.ToolbarFragment

/**
 * What a screen's toolbar shows; ToolbarView applies it. A titleRes of -1 means titleString is
 * shown instead. type picks the header mode, pageType the page whose announcements the icon shows,
 * screenType the screen it names, toolbarFragment the screen that takes the toolbar's taps itself.
 */
data class ToolbarProperties(
    val titleRes: Int = -1,
    val type: ToolbarVisibility = ToolbarVisibility.BACK,
    val pageType: PageType? = null,
    val titleString: String? = null,
    val backgroundRes: Int = R.color.main_blue,
    val screenType: ScreenType? = null,
    val toolbarFragment: ToolbarFragment? = null,
)

/** Header mode of the toolbar; BACK clicks go to the activity's back dispatcher. */
enum class ToolbarVisibility {
    GONE,
    BACK,
    TAB,
    HOME,
    LAYOUT_VISIBILITY_WITHOUT_HEADER_AND_MENU,
    LAYOUT_VISIBILITY_OPEN_OWN_SIDE_MENU,
    LAYOUT_VISIBILITY_OPEN_MAIN_SIDE_MENU,
}
