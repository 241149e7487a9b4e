/*
 * Builds and shows a full-screen dialog that pages through announcements and records each one as
 * viewed the first time it is shown. show registers a TabLayout listener, sets AnnouncementAdapter
 * on the pager and, when there is more than one item, links the tabs to the pages.
 * updateAnnouncements flags the matching stored entry and writes the whole stored list back
 * through the PreferenceStore. The stored list and the single AnnouncementResponse are loaded or
 * created once per dialog and shared by every later save.
 */
@file:JvmName("AnnouncementDialogs")

package app.dialogs2

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponse
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponseItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import app.notify.PreferenceStore

fun show(context: Context, list: List<AnnouncementResponseItem>) {
    // The context must be a MainActivity; any other context fails this cast.
    val activity = context as MainActivity
    val store = activity.baseSharedHelper
    val storedAnnouncements = store.getAnnouncements()

    val response = AnnouncementResponse()
    val dialog = Dialog(
        context,
        android.R.style.Theme_WallpaperSettings
    )
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.announcements_dialog)
    val pager = dialog.findViewById<ViewPager2>(R.id.announcementsViewPager)
    val layout = dialog.findViewById<TabLayout>(R.id.tabLayout)

    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position: Int = tab.position
                if (!list[position].viewed) {
                    list[position].viewed = true
                    val noticeid: String? = list[position].noticeid
                    updateAnnouncements(response, storedAnnouncements, store, noticeid)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })

    pager.adapter = AnnouncementAdapter(list)

    // With one item no tabs are attached, so that item is marked viewed here at once; with an
    // empty list nothing is saved.
    if (list.size > 1) {
        TabLayoutMediator(layout, pager) { _, _ -> }.attach()
    } else if (list.size == 1) {
        if (!list[0].viewed) {
            updateAnnouncements(response, storedAnnouncements, store, list[0].noticeid)
        }
    }


    dialog.findViewById<ImageView>(R.id.close).setOnClickListener(DismissClickListener(dialog, 0))
    dialog.show()
}

fun updateAnnouncements(
    response: AnnouncementResponse,
    storedAnnouncements: List<AnnouncementResponseItem>?,
    store: PreferenceStore,
    noticeid: String?,
) {
    // Only the first stored entry whose noticeid equals the given one is flagged; if
    // storedAnnouncements is null, an empty response is saved.
    storedAnnouncements?.let {
        for (announcementResponseItem: AnnouncementResponseItem in it) {
            if (announcementResponseItem.noticeid == noticeid) {
                announcementResponseItem.viewed = true
                break
            }
        }
    }
    response.clear()
    storedAnnouncements?.let { response.addAll(it) }
    store.saveAnnouncements(response)
}
