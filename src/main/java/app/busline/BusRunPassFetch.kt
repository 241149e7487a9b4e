/*
 * Starts the point-passing request for a line through the view model's request call and waits for
 * it. It then keeps only the entries that match the current direction and posts that list to
 * busRunLive on the main thread.
 */
package app.busline

import enums.DirectionType
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponse
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Fetches bus run/pass data for the line (real-time point-passing), filters by direction,
 * and sets the result on [BuslineDetailVM.busRunLive] on the main thread.
 */
internal suspend fun CoroutineScope.BusRunPassFetch(
    vm: BuslineDetailVM,
    responseRef: Ref.ObjectRef<Deferred<BusRunLiveResponse>?>,
    lineCode: String
) {
    vm.request(false, transaction = {
        responseRef.element = async { BusPassPointFetch(vm, lineCode) }
    })
    // The deferred is read back from responseRef. If the transaction never set it, response is
    // null and an empty list is posted.
    val response = responseRef.element?.await()
    val directionResponse = BusRunLiveResponse()
    if (vm.direction == DirectionType.DEPARTURE) {
        response?.forEach {
            // An entry is kept when its second underscore-separated segment starts with G. For
            // example, "X_G2" splits to [X, G2] and is kept.
            if (it.guzergahkodu?.split("_")?.get(1)?.startsWith("G") == true) directionResponse.add(it)
        }
    } else {
        // Any other direction keeps the segments that start with D instead.
        response?.forEach {
            if (it.guzergahkodu?.split("_")?.get(1)?.startsWith("D") == true) directionResponse.add(it)
        }
    }
    withContext(Dispatchers.Main) {
        vm.busRunLive.value = directionResponse
    }
}
