/*
 * Maps each state of the create-feedback flow onto FeedBackVM: Loading sets successState to true,
 * Success clears it and writes its data into feedbackList, and Failure clears it and reports any
 * non-null error to Crashlytics.
 */
package app.feedback

import androidx.lifecycle.MutableLiveData
import state.SearchState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cydavex.mobiett.ui.fragments.feedback.FeedBackVM
import kotlinx.coroutines.flow.FlowCollector

class CreateFeedBackCollector(private val vm: FeedBackVM) : FlowCollector<SearchState<Any>> {
    /**
     * Assigning LiveData.value must happen on the main thread, so the flow has to be collected
     * there.
     */
    override suspend fun emit(value: SearchState<Any>) {
        when (value) {
            is SearchState.Loading -> {
                vm.successState.value = true
            }
            is SearchState.Success -> {
                vm.successState.value = false
                (vm.feedbackList as MutableLiveData<Any>).value = value.data
            }
            is SearchState.Failure -> {
                vm.successState.value = false
                value.error?.also { FirebaseCrashlytics.getInstance().recordException(it) }
            }
        }
    }
}
