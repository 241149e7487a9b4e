/*
 * Screen view model for IstanbulCardPointsFragment; points holds a list of card point items and
 * starts with no value.
 */
package com.cydavex.mobiett.ui.fragments.istanbulCardPoints

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponseItem

class IstanbulCardPointsVM : BaseViewModel() {

    val points: MutableLiveData<ArrayList<IstanbulCardPointsResponseItem>> = MutableLiveData()

}
