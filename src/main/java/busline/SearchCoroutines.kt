package busline

import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequest
import app.trust.NetworkModule
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequestData
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearch
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchVM

/** The app's token request, as the other screens send it. */
fun AuthRequestCoroutine(viewModel: BuslineSearchVM): suspend () -> AuthResponse? = {
    viewModel.api.authenticate(NetworkModule.appAuthRequest())
}

/** Lines whose code or name matches the pattern, as the line search's rows. */
fun SearchBusLinesCoroutine(viewModel: BuslineSearchVM, pattern: String): suspend () -> BuslineSearch = {
    val lines = viewModel.api.searchLines(
        MainGetLineBasicSearchRequest("mainGetLine_basic_search", MainGetLineBasicSearchRequestData(null, pattern))
    )
    BuslineSearch().apply { lines.forEach { add(BuslineSearchItem(it.toNode(), "BusLine")) } }
}
