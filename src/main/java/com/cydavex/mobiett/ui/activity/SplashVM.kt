/*
 * Splash view model holding the LiveData fields that SplashActivity observes, filled through
 * BaseViewModel's sendRequestForToken and sendRequest. refreshTokenForSplashScreen sends the app
 * authentication request. loadSplashData, meant for after the token is held, fetches the notices
 * and this device's notification settings. It also overrides the base class's inclusive
 * date-window check.
 */
package com.cydavex.mobiett.ui.activity

import android.os.Build
import app.trust.NetworkModule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.api.IettApiService
import base.BaseViewModel

import app.callbacks.setNotificationsSettingDevice
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponse
import com.cydavex.mobiett.models.ecraApi.fetchNotice.NoticesRequestModel
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationList

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class SplashVM(
    savedStateHandle: SavedStateHandle,
    val api: IettApiService
) :
    BaseViewModel() {
    val notificationList = MutableLiveData<NotificationList>()
    val notificationSettingDevice = MutableLiveData<NotificationSettingDeviceResponse>()

    val refreshTokenResult = MutableLiveData<Boolean>()

    val announcement = MutableLiveData<AnnouncementResponse>()

    val refreshTokenForSplash = MutableLiveData<AuthResponse>()

    /** Asks the oauth2 endpoint for the app's access token, which sendRequestForToken stores. */
    fun refreshTokenForSplashScreen() {
        sendRequestForToken(refreshTokenForSplash, false) {
            api.authenticate(NetworkModule.appAuthRequest())
        }
    }

    /** With the token: the notices, and this device's notification settings. */
    fun loadSplashData() {
        sendRequest(announcement, false) { api.getNotices(NoticesRequestModel()) }
        sendRequest(notificationSettingDevice, false) { setNotificationsSettingDevice() }
    }

    /**
     * Today and min are cut to midnight in the system zone, but max is not. Example: min at 10:00
     * today still passes, since both become today's midnight. A max at 09:00 today passes because
     * midnight is earlier, while a max late yesterday fails.
     */
    override fun isDateInBetweenIncludingEndPoints(min: Date, max: Date): Boolean {
        val today = LocalDate.now().toDate()
        val minDay = min.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toDate()
        return !today.before(minDay) && !today.after(max)
    }

    private fun LocalDate.toDate(): Date {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Midnight of this date in the system time zone.
            return Date.from(this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
        } else {
            TODO("VERSION.SDK_INT < O")
        }
    }
}
