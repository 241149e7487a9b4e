/*
 * Holds the two untyped announcement answers, one for each request kind, that the dialog observes.
 */
package com.cydavex.mobiett.ui.fragments.metrobusStops

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.api.IettApiService

class AnnouncementsDialogVM(
    val api: IettApiService
) : BaseViewModel(){

    val busLineAnnouncements = MutableLiveData<Any>()

    val busStopAnnouncements = MutableLiveData<Any>()
}
