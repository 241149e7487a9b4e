/*
 * Debounces search-box input: each text change cancels the pending search and starts a coroutine
 * that waits 700 ms before asking the view model for results. Clearing the box shows the stored
 * history instead, hides the result list and close icon, and stops the view model's timer.
 */
package app.telleno

import android.widget.ImageView
import app.binding.SearchListBinding
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import extensions.hide
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchQueryListener(
    private val closeIcon: ImageView,
    private val fragment: TelleNoSearchFragment,
    private val binding: SearchListBinding
) : androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * The Main dispatcher keeps the delayed request and its progress call on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        closeIcon.show()
        // Cancelling here lets only the last change within 700 ms reach sendRequest; typing "ab"
        // quickly drops the job for "a".
        searchJob?.cancel()
        if (newText?.isEmpty() == true) {
            with(fragment) {
                historySearchList()
                closeIcon.hide()
                this@SearchQueryListener.binding.rvWorkers2.hide()
                this@SearchQueryListener.binding.clWorkers.show()
                this@SearchQueryListener.binding.container.hide()
                viewModel.stopTimer()
            }
        }
        // An empty query still launches a job, but it only waits and sends nothing; a null query
        // returns at once.
        searchJob = scope.launch {
            newText ?: return@launch
            // waits for typing to pause before searching
            delay(700L)
            if (newText.isNotEmpty()) with(fragment.viewModel) {
                startProgress()
                sendRequest(searchResult, false) {
                    searchQueryRequest(newText)
                }
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false
    }
}
