package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedTokenRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedTokenRequestData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.TokenData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

/**
 * Requests the token used to check for a handicapped card.
 */
internal suspend fun HandicappedTokenFetch(vm: BusStopDetailVM) = vm.api.getHandicappedToken(
    HandicappedTokenRequest(
        alias = "belbim_GetCustomizedCardsForIETT",
        data = HandicappedTokenRequestData(
            data = TokenData(
                "YOUR_LOGIN",
                "iett",
                password = "YOUR_PASSWORD"
            ),
            method = "POST"
        )
    )
)
