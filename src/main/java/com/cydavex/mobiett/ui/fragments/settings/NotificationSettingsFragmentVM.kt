/*
 * Runs the notification-setting requests for NotificationSettingsFragment and publishes their
 * results in LiveData fields the fragment observes. Fetches go through sendRequest. A save runs
 * its own coroutine in viewModelScope: one device-level call first, then the favourite line and
 * stop calls, with the collected replies posted to userSettingsList. Each request object receives
 * this view model and the token, so the network call itself happens inside those coroutine
 * classes.
 */
package com.cydavex.mobiett.ui.fragments.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.IettApiService as ApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingFetchResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.notify.NotificationTypeSettings
import app.settings.FetchNotificationSettingsCoroutine
import app.settings.SetDeviceNotificationCoroutine
import app.settings.SetFavoriteLineNotificationCoroutine
import app.settings.SetFavoriteStopNotificationCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Fetches and saves the user's notification settings through the injected ApiService.
 */
class NotificationSettingsFragmentVM(val api: ApiService) : BaseViewModel() {

    val deviceSettingsList = MutableLiveData<List<NotificationSettingDeviceResponse>>()
    val userSettingsList = MutableLiveData<List<NotificationSettingUserResponse>>()
    /**
     * fetchResponse receives the results of fetchNotificationSettings, and userResponse those of
     * fetchUserSettings. Both use the same request and differ only in whether loading is shown.
     */
    val fetchResponse = MutableLiveData<NotificationSettingFetchResponse>()
    val deviceResponse = MutableLiveData<NotificationSettingDeviceResponse>()
    val userResponse = MutableLiveData<NotificationSettingFetchResponse>()

    fun saveNotificationSettings(settings: NotificationTypeSettings, token: String) {
        // The general switch is saved first, then the favourite line and favourite stop switches,
        // each as its own update of the user's setting rows (token is the user id).
        val userOperations = ArrayList<Deferred<NotificationSettingUserResponse>>()
        // userOperations is created per call, so a second save started before the first finishes
        // runs its own sequence alongside it.
        viewModelScope.launch {
            val deviceOperations = mutableListOf<Deferred<NotificationSettingUserResponse>>()
            settings.run {
                deviceOperations.add(
                    async {
                        SetDeviceNotificationCoroutine(this@NotificationSettingsFragmentVM, settings, token)() as NotificationSettingUserResponse
                    })
            }
            // The general update is awaited before the others start, so the saves never
            // overlap.
            deviceOperations.forEach { operation ->
                operation.await()
            }
            // Both favourite calls are started before either is awaited, so they run together.
            // Awaiting in list order keeps the posted list as the line reply followed by the stop
            // reply. An exception from any of the three awaits ends the coroutine before
            // userSettingsList is set.
            settings.run {
                userOperations.add(
                    async {
                        SetFavoriteLineNotificationCoroutine(this@NotificationSettingsFragmentVM, settings, token)() as NotificationSettingUserResponse
                    })
                userOperations.add(
                    async {
                        SetFavoriteStopNotificationCoroutine(this@NotificationSettingsFragmentVM, settings, token)() as NotificationSettingUserResponse
                    })
            }
            userSettingsList.value = userOperations.map { operation ->
                operation.await()
            }
        }
    }

    fun fetchNotificationSettings(token: String) {
        // The catch covers only exceptions thrown while sendRequest is being called; how failures
        // inside the transaction are handled is up to sendRequest.
        try {
            sendRequest(
                liveData = fetchResponse,
                showLoading = false,
                transaction = {
                    FetchNotificationSettingsCoroutine(this, token)() as NotificationSettingFetchResponse
                }
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun fetchUserSettings(token: String) {
        sendRequest(
            liveData = userResponse,
            showLoading = true,
            transaction = {
                FetchNotificationSettingsCoroutine(this, token)() as NotificationSettingFetchResponse
            }
        )
    }

}
