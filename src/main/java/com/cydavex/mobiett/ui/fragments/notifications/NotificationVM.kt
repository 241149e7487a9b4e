/*
 * View model for the notifications screen, with live data for the notification list, the main-line
 * response, the loading time and the notification switch.
 */
package com.cydavex.mobiett.ui.fragments.notifications

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.mainline.GetMainLineResponse
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem
import app.repository.UserInfoRepository as FilterViewBusHelpBaseVM
import app.repository.UserInfoRepository as HomeFragmentVM
import java.util.ArrayList
import app.api.IettApiService
import app.repository.UserInfoRepository as MainSharedVM
import androidx.lifecycle.SavedStateHandle

/**
 * Only the API service is kept as a field; the state handle and the three repository arguments are
 * taken but not stored.
 */
class NotificationVM(
    savedStateHandle: SavedStateHandle,
    homeFragmentVM: HomeFragmentVM,
    mainSharedVM: MainSharedVM,
    filterViewBusHelp: FilterViewBusHelpBaseVM,
    val api: IettApiService
) : BaseViewModel() {

    val notifications = MutableLiveData<ArrayList<NotificationsTabResponseItem>>()
    val mainLine = MutableLiveData<GetMainLineResponse>()
    /** Loading time the screen's spinner follows; 0 means loading has ended. */
    val time = MutableLiveData<Long>()

    init {
        // Live data created without being kept
        MutableLiveData<Any>()
    }

    /**
     * Holds the notification switch state and stays null until something posts a value.
     */
    val notificationEnabled = MutableLiveData<Boolean>()
}
