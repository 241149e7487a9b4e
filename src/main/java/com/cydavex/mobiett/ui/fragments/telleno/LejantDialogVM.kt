/*
 * Holds the transport-type list that LejantDialog fills and then observes to build its legend
 * grid.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import androidx.lifecycle.MutableLiveData

import app.api.IettApiService
import base.BaseViewModel
import enums.TransportType

import java.util.ArrayList

class LejantDialogVM(private val api: IettApiService) : BaseViewModel() {

    val lejantList = MutableLiveData<ArrayList<TransportType>>()
}
