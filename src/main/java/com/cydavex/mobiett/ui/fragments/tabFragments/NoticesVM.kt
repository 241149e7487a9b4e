/*
 * Holds the announcements tab's data: the API used to fetch announcements and two live values the
 * fragment observes.
 */
package com.cydavex.mobiett.ui.fragments.tabFragments

import androidx.lifecycle.MutableLiveData
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationListResponseItem
import com.cydavex.mobiett.models.networkModels.response.announcements.AnnouncementsList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.IettApiService
import base.BaseViewModel

@HiltViewModel
class NoticesVM @Inject constructor(
    val api: IettApiService
): BaseViewModel() {

    /**
     * Filled from the announcements request started by NoticesFragment.
     */
    val announcements = MutableLiveData<AnnouncementsList>()
    /**
     * Set to a stored notification meant for the notices page.
     */
    val notificationClick = MutableLiveData<NotificationListResponseItem>()
}
