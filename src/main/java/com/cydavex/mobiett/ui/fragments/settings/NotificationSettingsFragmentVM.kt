package com.cydavex.mobiett.ui.fragments.settings

import androidx.lifecycle.MutableLiveData
import androidx.navigation.x_2
import app.api.IettApiService as ApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceRequest
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingFetchResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserRequest
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.notify.NotificationTypeSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * Saves device-level settings first, then user-level settings, each through the injected
 * ApiService.
 */
class NotificationSettingsFragmentVM(private val api: ApiService) : BaseViewModel() {

    val deviceSettingsList = MutableLiveData<List<NotificationSettingDeviceResponse>>()
    val userSettingsList = MutableLiveData<List<NotificationSettingUserResponse>>()
    val fetchResponse = MutableLiveData<NotificationSettingFetchResponse>()
    val deviceResponse = MutableLiveData<NotificationSettingDeviceResponse>()
    val userResponse = MutableLiveData<NotificationSettingUserResponse>()

    fun saveNotificationSettings(settings: NotificationTypeSettings, token: String) {
        // Index 0 is the general setting, index 2 the favourite line and index 1 the favourite
        // stop. Each flag is true only when the general switch is on and that stored permission is
        // 1. This needs a fetched list of at least three entries.
        val userOperations = ArrayList<Deferred<NotificationSettingUserResponse>>()
        x_2.f(this).launch {
            val deviceOperations = mutableListOf<Deferred<NotificationSettingDeviceResponse>>()
            settings.run {
                deviceOperations.add(
                    async {
                        val deviceSettings = NotificationSettingDeviceRequest(
                            campaign && fetchResponse.value!![0].permission == 1,
                            campaign && fetchResponse.value!![2].permission == 1,
                            campaign && fetchResponse.value!![1].permission == 1
                        )
                        api.sendNotificationSettings(deviceSettings)
                    })
            }
            // The device request is awaited before the user request starts, so the two saves never
            // overlap.
            deviceOperations.forEach { operation ->
                operation.await()
            }
            settings.run {
                userOperations.add(
                    async {
                        api.run {
                            val userSettings = NotificationSettingUserRequest(
                                campaign && fetchResponse.value!![0].permission == 1,
                                campaign && fetchResponse.value!![2].permission == 1,
                                campaign && fetchResponse.value!![1].permission == 1,
                                token = token
                            )
                            saveUserSettings(body = userSettings, token = token)
                        }
                    })
            }
            userOperations.forEach { operation ->
                operation.await()
            }
        }
    }

    /**
     * Runs without the loading indicator; the catch covers only errors thrown while the request is
     * being started.
     */
    fun fetchNotificationSettings(token: String) {
        try {
            sendRequest(
                response = fetchResponse,
                suppressLoading = true,
                coroutine = {
                    api.fetchNotificationSettings(token).body()!!
                }
            )
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Unlike the fetch above, this request shows the loading indicator.
     */
    fun fetchUserSettings(token: String) {
        sendRequest(
            response = userResponse,
            suppressLoading = false,
            coroutine = {
                api.fetchUserNotificationSettings(token).body()!!
            }
        )
    }

}
