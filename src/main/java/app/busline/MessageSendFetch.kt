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
            alias = "atayol1_8097",
            data = BusStopCallVehicleRequestData(
                path = listOf("sendMessageToVehicleForYBAPI"),
                method = "POST",
                data = BusStopCallVehicleData(
                    applicationId = 2,
                    roleId = 3,
                    "1",
                    value = MessageData(
                        doorNumber = messageTitle,
                        messageContent = messageBody
                    )
                )
            )
        )
    )
