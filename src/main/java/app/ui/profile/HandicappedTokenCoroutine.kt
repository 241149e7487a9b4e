/*
 * Sends a fixed token request through the view model's api and returns its result as is.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedTokenRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedTokenRequestData
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.TokenData
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM

/**
 * The only input is the view model, and the body never varies. Any difference between calls
 * therefore comes from the service's reply alone.
 */
suspend fun handicappedTokenCoroutine(viewModel: ProfileIstanbulKartFormFragmentVM) =
    viewModel.api.getHandicappedToken(
        HandicappedTokenRequest(
            "belbim_GetCustomizedCardsForIETT",
            HandicappedTokenRequestData(
                TokenData("login.lgU&pvv", "TOKEN_USER_PLACEHOLDER", "TOKEN_SECRET_PLACEHOLDER"),
                "POST"
            )
        )
    )
