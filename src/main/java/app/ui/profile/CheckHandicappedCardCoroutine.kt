package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.ClientData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequestData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.MiFareIdData
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM

internal suspend fun ProfileIstanbulKartFormFragmentVM.checkHandicappedCardCoroutine(cardNumber: String, userId: String, handicapped: String) =
    api.getHandicapped(
        HandicappedRequest(
            method = "belbim_GetCustomizedCardsForIETT", params = HandicappedData(
                httpMethod = "POST", requestPayload = HandicappedRequestData(
                    service = "IETT.GetCustomizedCardsForIETT",
                    parameters = cardNumber,
                    clientData = MiFareIdData(
                        clientData = ClientData(clientId = 0, username = "<CLIENT_USERNAME>", password = "<CLIENT_PASSWORD>"),
                        mifareId = userId, miFareIDType = handicapped
                    )
                )
            )
        )
    )
