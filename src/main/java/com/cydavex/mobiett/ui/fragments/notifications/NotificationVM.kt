package com.cydavex.mobiett.ui.fragments.notifications

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.mainline.GetMainLineResponse
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem
import filter.FilterViewBusHelpBaseVM
import home.HomeFragmentVM
import java.util.ArrayList
import app.api.IettApiService
import shared.MainSharedVM
import state.StateHandle

/**
 * The constructor parameters other than api are not kept as properties.
 */
class NotificationVM(
    savedStateHandle: StateHandle,
    homeFragmentVM: HomeFragmentVM,
    mainSharedVM: MainSharedVM,
    filterViewBusHelp: FilterViewBusHelpBaseVM,
    val api: IettApiService
) : BaseViewModel() {

    val notifications = MutableLiveData<ArrayList<NotificationsTabResponseItem>>()
    val mainLine = MutableLiveData<GetMainLineResponse>()

    /**
     * The LiveData built here is dropped immediately and holds no state.
     */
    init {
        // Live data created without being kept
        MutableLiveData<Any>()
    }

    /**
     * Declared after init, so it is initialised after the init block runs.
     */
    val notificationEnabled = MutableLiveData<Boolean>()
}
