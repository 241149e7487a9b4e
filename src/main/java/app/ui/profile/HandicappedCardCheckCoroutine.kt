/*
 * Builds the nested request that asks the remote service for the customized cards linked to one
 * card, identified by its MiFare ID and coupon number. It returns the api call's result unchanged.
 * The session token is supplied by the caller. Every other value in the request is fixed, so two
 * calls with the same three arguments send identical bodies.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.ClientData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequestData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.MiFareIdData
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM

/**
 * tokenID, miFareId and cardCouponNumber are copied into the request as given, with no check for
 * empty or blank values. The operation name here matches the one in handicappedTokenCoroutine.
 */
suspend fun handicappedCardCheckCoroutine(
    viewModel: ProfileIstanbulKartFormFragmentVM,
    tokenID: String, miFareId: String, cardCouponNumber: String
) = viewModel.api.getHandicapped(
    HandicappedRequest(
        "belbim_GetCustomizedCardsForIETT",
        HandicappedData(
            "POST",
            HandicappedRequestData(
                "IETT.GetCustomizedCardsForIETT",
                tokenID,
                MiFareIdData(
                    ClientData(0, "CLIENT_CREDENTIAL_PLACEHOLDER", "CLIENT_CREDENTIAL_PLACEHOLDER"),
                    miFareId,
                    cardCouponNumber
                )
            )
        )
    )
)
