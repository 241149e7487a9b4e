/*
 * Builds a nested customized-card lookup request from an identity, a card id and a code, and sends
 * it through the view model's getHandicapped call. Unlike the search coroutines, it does not
 * switch dispatcher, so the call runs on whatever context the caller provides.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.ClientData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequestData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.MiFareIdData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

/**
 * The identity sits at the request-data level, while cardId and code sit inside the MiFare data
 * next to fixed client data.
 */
suspend fun HandicappedCardCheckCoroutine(
    viewModel: BusStopDetailVM,
    identity: String,
    cardId: String,
    code: String
) = viewModel.api.getHandicapped(
    HandicappedRequest(
        "belbim_GetCustomizedCardsForIETT",
        HandicappedData(
            "POST",
            HandicappedRequestData(
                "IETT.GetCustomizedCardsForIETT",
                identity,
                MiFareIdData(
                    ClientData(0, "CLIENT_CREDENTIAL_PLACEHOLDER", "CLIENT_CREDENTIAL_PLACEHOLDER"),
                    cardId,
                    code
                )
            )
        )
    )
)
