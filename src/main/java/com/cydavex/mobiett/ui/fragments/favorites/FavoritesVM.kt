/*
 * Holds the favorites screen's data and runs favorites work in viewModelScope. Each add or delete
 * collects a repository flow and posts every emitted SearchState to favoritesStatus or
 * deleteResult. getFavorites posts a successful, non-empty list to sortedFavorites, grouped as
 * lines, then stops, then the rest. It posts any other state to favoritesResult, and a success
 * with a null or empty list posts nothing. The fragment observes these LiveData fields, and click
 * handlers read navigationBlocked before navigating.
 */
package com.cydavex.mobiett.ui.fragments.favorites

import androidx.lifecycle.viewModelScope
import app.trust.NetworkModule
import androidx.lifecycle.MutableLiveData
import app.api.IettApiService as ApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponse
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import kotlinx.coroutines.launch
import app.repository.UserInfoRepository as ConnectivityMonitor
import app.repository.FavoritesRepository
import app.repository.UserInfoRepository as SessionStore
import state.SearchState
import app.repository.BusLineRepository as UserSession
import livedata.LiveEvent as ObservableResult

class FavoritesVM(
    private val api: ApiService,
    private val favoritesSource: FavoritesRepository,
    private val sessionStore: SessionStore,
    private val userSession: UserSession,
    private val connectivity: ConnectivityMonitor,
    private val favoritesRepository: FavoritesRepository,
) : BaseViewModel() {

    /**
     * Checked by FavoriteItemClickAction: while true, favorite taps do not navigate.
     */
    var navigationBlocked = false

    val userInfoLiveData = MutableLiveData<UserInfoList>()
    val favoritesResult = MutableLiveData<SearchState<FavoritesResponse>>()
    /**
     * Receives the states of add requests, while favoritesResult receives the non-success states
     * of the list load.
     */
    val favoritesStatus = MutableLiveData<SearchState<FavoritesResponse>>()
    val deleteResult = MutableLiveData<SearchState<String>>()
    val sortedFavorites = MutableLiveData<ArrayList<FavoritesResponseItem>>()
    val authEvents = ObservableResult<AuthResponse>()

    /** Requests a new app token (the screen calls this when the stored one has expired). */
    fun loadAuthEvents() = sendRequest(authEvents, false) {
        api.authenticate(NetworkModule.appAuthRequest())
    }

    fun addFavorite(type: String?, id: String?, stopCode: String? = null) {
        // If the type or id is null, the call does nothing and no state is posted.
        if (type != null && id != null) {
            viewModelScope.launch {
                favoritesRepository
                    .addFavorite(type, id, stopCode)
                    .collect { favoritesStatus.postValue(it) }
            }
        }
    }

    /** Saves a stop or place picked in the route planner search, with its extra data (JSON) if any. */
    fun addFavoriteSource(name: String?, type: String, value: String?, data: String?) {
        // Without a value nothing is saved, but a null name or data is still passed on.
        if (value != null) {
            viewModelScope.launch {
                favoritesRepository
                    .addFavorite(type, value, name, data)
                    .collect { favoritesStatus.postValue(it) }
            }
        }
    }

    fun addSearchItemToFavorites(selectedItem: BuslineSearchItem?) {
        // Only the type "BusLine" maps to "line". Every other type, including a null item, becomes
        // "stop". A null item also gives a null id, so addFavorite does nothing.
        val type = if (selectedItem?.type == "BusLine") "line" else "stop"
        val id = selectedItem?.node?.id
        addFavorite(type, id)
    }

    /**
     * Every state of the delete flow goes to deleteResult, so the screen can react to loading,
     * success and failure.
     */
    fun deleteFavorite(favoriteId: String) {
        viewModelScope.launch {
            favoritesRepository
                .deleteFavorite(favoriteId)
                .collect { deleteResult.postValue(it) }
        }
    }

    fun getFavorites() {
        viewModelScope.launch {
            // The collection runs for as long as the flow emits. Each emission either replaces the
            // sorted list or posts a non-success state.
            favoritesSource.getFavorites().collect { result ->
                when (result) {
                    is SearchState.Success -> {
                        // A success with null or empty data posts nothing, so observers keep the
                        // previous sortedFavorites value.
                        if (result.data?.isNotEmpty() == true) {
                            result.data?.apply {
                                if (size > 0) {
                                    val bulManList = this.filter { it.type == "line" }.map { it.value }.toMutableList()
                                    val stopList = this.filter { it.type == "stop" }.map { it.value }.toMutableList()
                                    val poiList = this.filter { it.type == "poi.other" }.map { it.value }.toMutableList()

                                    if (stopList.isNotEmpty() || bulManList.isNotEmpty() || this.isNotEmpty()) {
                                        viewModelScope.launch {
                                            // Lines first, then stops, then the remaining favorites
                                            val sorted = ArrayList<FavoritesResponseItem>()
                                            // Grouping is by value membership. For example, [stop
                                            // A, line B, poi C] becomes [B, A, C], and items keep
                                            // their original order within each group.
                                            sorted.addAll(this@apply.filter { it.value in bulManList })
                                            sorted.addAll(this@apply.filter { it.value in stopList })
                                            sorted.addAll(this@apply.filter { it.value !in bulManList && it.value !in stopList })
                                            sortedFavorites.postValue(sorted)
                                        }
                                    } else {
                                        sortedFavorites.postValue(ArrayList())
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Loading and error states go here rather than to sortedFavorites.
                        favoritesResult.postValue(result)
                    }
                }
            }
        }
    }

}
