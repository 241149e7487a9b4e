/*
 * Keeps the chosen favourite type, null when nothing is selected, and a custom name that starts
 * empty, on top of LocationVM's location.
 */
package com.cydavex.mobiett.ui.fragments.favorites

import androidx.lifecycle.MutableLiveData

import app.api.IettApiService
import enums.FavoriteType

import com.cydavex.mobiett.ui.fragments.isparkPoints.LocationVM

class AddFavoritePoiVM( val api: IettApiService) : LocationVM() {


    val selectedPoiType = MutableLiveData<FavoriteType>()
    val customName = MutableLiveData("")
}
