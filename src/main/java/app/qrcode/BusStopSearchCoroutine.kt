/*
 * Handles scanned QR text that carries a bus stop code, searches for the lines at that stop, and
 * opens the stop detail screen for the first line found. After a 200 ms delay, text that is null
 * or lacks "busstopcode" is ignored. Otherwise the code is stored in BusSearchStore with the
 * evaluation flag cleared, and the search runs on the screen's view model. The view model's line
 * list state is then observed: success navigates and failure shows a short toast.
 */
package app.qrcode

import android.os.Bundle
import android.widget.Toast

import app.busline.stopCodeSearchCoroutine
import state.SearchState
import app.utils.BusSearchStore

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCode
import com.cydavex.otobusumnerede.R

import kotlinx.coroutines.delay

suspend fun busStopSearchCoroutine(screen: ScanQrCode, content: String?) {
    delay(200)
    when {
        content == null -> Unit
        !content.contains("busstopcode") -> Unit
        else -> {
            val busstopCode = content.substring(content.indexOf("busstopcode=") + 12)
            BusSearchStore.scannedCode = busstopCode
            // The stop evaluation path in qrContentCoroutine sets this to true. This path sets it
            // to false, so later screens can tell the two flows apart.
            BusSearchStore.isBusStopEvaluation = false
            val busStopViewModel = screen.busStopSearchViewModel.value
            busStopViewModel.startProgress()
            // Old results are cleared before the new search, so this scan's results are not mixed
            // with an earlier one's.
            busStopViewModel.searchResults.clear()
            stopCodeSearchCoroutine(busStopViewModel, busstopCode)
            // Observer is bound to the view lifecycle; earlier observers for this view are removed
            // first so repeated scans do not stack them.
            busStopViewModel.lineListStateLiveData.removeObservers(screen.viewLifecycleOwner)
            // The search has already been started when the observer is attached. LiveData still
            // delivers its latest value to a newly active observer, so an already-set state is
            // handled.
            busStopViewModel.lineListStateLiveData.observe(screen.viewLifecycleOwner) {
                when (it) {
                    is SearchState.Success<*> -> {
                        // This is an unchecked cast of the success payload. A null or empty list
                        // matches no branch below, so nothing happens and no navigation occurs.
                        val buslineSearch = it.data as ArrayList<BuslineSearchItem>?
                        if (!buslineSearch.isNullOrEmpty()) {
                            // Only the first line of the results is used. The detail screen gets
                            // its name, code and direction plus a fixed title.
                            val selectedBus = buslineSearch[0]
                            val bundle = Bundle().apply {
                                putString("BUSLINE_NAME", selectedBus.node?.name)
                                putString("BUSLINE_CODE", selectedBus.node?.code)
                                putString("BUSLINE_DIRECTION", selectedBus.node?.directionDescription)
                                putString("SCREEN_TITLE", screen.getString(R.string.bus_stop_detail_title))
                            }

                            screen.navigateFragment(
                                R.id.action_scanQrCode2_to_metrobusStopDetailFragment,
                                bundle,
                                null
                            )
                        }
                    }
                    is SearchState.Failure -> {

                        // A failed search only shows a toast. The user stays on the scan screen.
                        Toast.makeText(
                            screen.requireContext(),
                            screen.resources.getString(
                                R.string.qr_code_qr_alert_title,
                            ) ?: screen.requireContext().getString(R.string.error_occured),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is SearchState.Loading -> {
                    }
                    else -> Unit
                }
            }
        }
    }
}
