/*
 * Builds the request that asks the card service for customized cards and sends it through the api
 * of the Istanbul kart form view model, which this function extends.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.ClientData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequestData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.MiFareIdData
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM

/**
 * The arguments land in different fields: cardNumber becomes the request id, userId fills mifareId
 * and handicapped fills tcknNo, so callers must pass them in that order. The result of
 * api.getHandicapped is returned unchanged.
 */
internal suspend fun ProfileIstanbulKartFormFragmentVM.checkHandicappedCardCoroutine(cardNumber: String, userId: String, handicapped: String) =
    api.getHandicapped(
        HandicappedRequest(
            alias = "belbim_GetCustomizedCardsForIETT", data = HandicappedData(
                method = "POST", data = HandicappedRequestData(
                    command = "IETT.GetCustomizedCardsForIETT",
                    id = cardNumber,
                    data = MiFareIdData(
                        clientData = ClientData(clientConnectionIndex = 0, clientKey = "<CLIENT_USERNAME>", clientPass = "<CLIENT_PASSWORD>"),
                        mifareId = userId, tcknNo = handicapped
                    )
                )
            )
        )
    )
