/*
 * Custom toolbar that inflates its layout into itself and sets the title, background, section
 * visibility and navigation icon from a ToolbarProperties. It also shows announcement indicators,
 * using the stored announcements of the hosting MainActivity filtered to the current page. Taps on
 * the navigation and menu icons are published through onClickedMenuItemLiveData for the screens
 * that observe it. setProperties wires announcement taps and the menu icon.
 * setPropertiesForDialogScreen skips those, hides the menu icon and always hides the announcement
 * icon.
 */
package com.cydavex.mobiett.utils.customViews.toolbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import livedata.LiveEvent
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponseItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import app.binding.ToolbarLayoutBinding
import app.dialogs2.show as showAnnouncements
import enums.PageType
import extensions.gone
import extensions.setClickAction
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility

class ToolbarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val binding = ToolbarLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Receives the ToolbarVisibility whose back icon was tapped, and observers decide from that
     * value how to react.
     */
    var onClickedMenuItemLiveData = LiveEvent<ToolbarVisibility?>()

    /**
     * Picks the main or the page announcement icon by page type and hides it for a null or empty
     * list. Otherwise it shows the icon. If any item is not marked viewed (false or null), it sets
     * the red background and opens the announcement display at once; when all items are viewed the
     * background is orange. The background is always applied to the main icon view.
     */
    fun updateAnnouncementIcon(list: ArrayList<AnnouncementResponseItem>?, pageType: PageType?) {
        val currentAnnouncement =
            if(pageType == PageType.MAIN){
                binding.announcementIcon
            }else{
                binding.announcementIconPage
            }
        if (list.isNullOrEmpty()) {
            currentAnnouncement.gone()
            return
        }
        currentAnnouncement.visibility = View.VISIBLE
        val hasUnviewedAnnouncement =
            list.firstOrNull { it.viewed != true }
        if (hasUnviewedAnnouncement != null) {
            binding.announcementIcon.setBackgroundResource(R.drawable.announcement_icon_red)
            showAnnouncements(context, list)
        } else {
            binding.announcementIcon.setBackgroundResource(R.drawable.announcement_icon_orange)
        }
    }

    private fun setNavigationIcon(visibility: ToolbarVisibility) {
        // The value -1 marks the three modes that show no back arrow, and every other mode gets
        // the back icon.
        val resId = when (visibility) {
            ToolbarVisibility.LAYOUT_VISIBILITY_WITHOUT_HEADER_AND_MENU, ToolbarVisibility.LAYOUT_VISIBILITY_OPEN_OWN_SIDE_MENU, ToolbarVisibility.LAYOUT_VISIBILITY_OPEN_MAIN_SIDE_MENU -> -1
            else -> R.drawable.ic_back
        }
        // The click reports the mode this icon was set for, so observers learn which toolbar state
        // the back tap came from.
        if (resId != -1) {
            binding.toolbar.navigationIcon?.alpha = 255
            val toolbar = binding.toolbar
            toolbar.setNavigationIcon(resId)
            toolbar.setNavigationOnClickListener(View.OnClickListener {
                onClickedMenuItemLiveData.setValue(visibility)
            })
        } else binding.toolbar.navigationIcon = null
    }

    fun setProperties(properties: ToolbarProperties) {
        val context: Context = getContext()
        val mainActivity: MainActivity? = context as? MainActivity
        // Outside a MainActivity this is null. The list then stays null, so the announcement icon
        // is hidden and taps on the announcement areas do nothing.
        val baseSharedHelper: List<AnnouncementResponseItem>? = mainActivity?.baseSharedHelper?.getAnnouncements()
        val pageType: PageType? = properties.pageType
        // Keeps only announcements whose pageid equals the page's pageId, and with no page type
        // only items with a null pageid match. For example, pageid values 1, 2 and 1 with a page
        // id of 1 give a list of two.
        val list: ArrayList<AnnouncementResponseItem>? = baseSharedHelper?.let { allAnnouncements ->
            allAnnouncements.filterTo(arrayListOf()){ it.pageid == pageType?.pageId }
        }
        binding.content.setBackgroundResource(properties.backgroundRes)
        // The value -1 means no title resource. The title then falls back to titleString, and a
        // null or empty string becomes an empty title.
        val stringRes = properties.titleRes
        val title = if (stringRes != -1) getContext().getString(stringRes) else
            (properties.titleString.takeUnless { TextUtils.isEmpty(it) } ?: "")
        binding.tvTitle.text = title
        // Both areas open the same filtered announcements, and a tap does nothing when that list
        // is empty.
        binding.clProfile.setClickAction {
            if (!list.isNullOrEmpty())
                showAnnouncements(context, list)
        }
        binding.clPage.setClickAction {
            if (!list.isNullOrEmpty())
                showAnnouncements(context, list)
        }
        // The menu icon reports a tap with no header mode (null): BackPressHandler leaves it to the
        // screen that observes the toolbar. Each tap reaches only the observers present when it is made.
        binding.ivToogle.setClickAction { onClickedMenuItemLiveData.setValue(null) }
        val visibility = properties.type
        // The hidden mode hides the whole content. The main side menu mode shows the profile area
        // and the left icon, and the own side menu mode shows the page area and the left icon.
        // Every other mode shows the page area with the centre icon.
        when (visibility) {
            ToolbarVisibility.LAYOUT_VISIBILITY_WITHOUT_HEADER_AND_MENU -> {
                binding.content.visibility = View.GONE
            }
            ToolbarVisibility.LAYOUT_VISIBILITY_OPEN_MAIN_SIDE_MENU -> {
                val appIconLeft = binding.imAppIconLeft
                val appIconRight = binding.imAppIconCenter
                binding.content.visibility = View.VISIBLE
                binding.clPage.visibility = View.GONE
                binding.clProfile.visibility = View.VISIBLE
                appIconLeft.visibility = View.VISIBLE
                appIconRight.visibility = View.GONE

            }
            ToolbarVisibility.LAYOUT_VISIBILITY_OPEN_OWN_SIDE_MENU -> {
                val appIconLeft = binding.imAppIconLeft
                val appIconRight = binding.imAppIconCenter
                binding.content.visibility = View.VISIBLE
                binding.clPage.visibility = View.VISIBLE
                binding.clProfile.visibility = View.GONE
                appIconLeft.visibility = View.VISIBLE
                appIconRight.visibility = View.GONE
            }
            else -> {
                val appIconLeft = binding.imAppIconLeft
                val appIconRight = binding.imAppIconCenter
                binding.content.visibility = View.VISIBLE
                binding.clPage.visibility = View.VISIBLE
                binding.clProfile.visibility = View.GONE
                appIconLeft.visibility = View.GONE
                appIconRight.visibility = View.VISIBLE

            }
        }
        // Runs after the visibility switch and may open the announcement display right away when
        // some item is unviewed.
        updateAnnouncementIcon(list, pageType)
        setNavigationIcon(visibility)
    }

    fun setPropertiesForDialogScreen(properties: ToolbarProperties) {

        binding.content.setBackgroundResource(properties.backgroundRes)
        val stringRes = properties.titleRes
        val title = if (stringRes != -1)
            getContext().getString(stringRes)
        else (properties.titleString.takeUnless { TextUtils.isEmpty(it) } ?: "")
        binding.tvTitle.text = title
        val visibility = properties.type
        when (visibility) {
            ToolbarVisibility.LAYOUT_VISIBILITY_WITHOUT_HEADER_AND_MENU -> {
                binding.content.visibility = View.GONE
            }
            ToolbarVisibility.LAYOUT_VISIBILITY_OPEN_MAIN_SIDE_MENU -> {
                val appIconRight = binding.imAppIconCenter
                val appIconLeft = binding.imAppIconLeft
                val profileLayout = binding.clProfile
                val pageLayout = binding.clPage
                val contentFrame = binding.content
                contentFrame.visibility = View.VISIBLE
                pageLayout.visibility = View.GONE
                profileLayout.visibility = View.VISIBLE
                appIconLeft.visibility = View.VISIBLE
                appIconRight.visibility = View.GONE
            }
            ToolbarVisibility.LAYOUT_VISIBILITY_OPEN_OWN_SIDE_MENU -> {
                val pageLayout = binding.clPage
                val appIconRight = binding.imAppIconCenter
                binding.content.visibility = View.VISIBLE
                pageLayout.visibility = View.VISIBLE
                binding.clProfile.visibility = View.GONE
                binding.imAppIconLeft.visibility = View.VISIBLE
                appIconRight.visibility = View.GONE
            }
            else -> {
                val appIconRight = binding.imAppIconCenter
                binding.content.visibility = View.VISIBLE
                binding.imAppIconLeft.visibility = View.GONE
                binding.clProfile.visibility = View.GONE
                binding.clPage.visibility = View.VISIBLE
                appIconRight.visibility = View.VISIBLE
            }
        }
        // The menu icon is hidden here, so this screen publishes no null menu events.
        binding.ivToogle?.gone()
        updateAnnouncementIcon(null, properties.pageType)
        setNavigationIcon(visibility)

    }
}
