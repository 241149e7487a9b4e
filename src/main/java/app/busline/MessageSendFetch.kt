package app.busline

import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleData
import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleRequest
import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleRequestData
import com.cydavex.mobiett.models.networkModels.response.buslinestop.MessageData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

/**
 * Sends a message to a vehicle.
 */
internal suspend fun MessageSendFetch(vm: BusStopDetailVM, messageTitle: String, messageBody: String) =
    vm.api.callVehicleToStop(
        BusStopCallVehicleRequest(
            processName = "atayol1_8097",
            data = BusStopCallVehicleRequestData(
                serviceName = listOf("sendMessageToVehicleForYBAPI"),
                method = "POST",
                data = BusStopCallVehicleData(
                    cCMessageType = 2,
                    messageDuration = 3,
                    "1",
                    message = MessageData(
                        messageTitle = messageTitle,
                        messageBody = messageBody
                    )
                )
            )
        )
    )
