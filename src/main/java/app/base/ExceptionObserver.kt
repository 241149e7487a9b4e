/*
 * Turns each reported Throwable into an alert on the owning activity.
 */
package app.base

import androidx.lifecycle.Observer
import com.cydavex.otobusumnerede.R

/** Shows an exception that a view model reports as the activity's alert. */
class ExceptionObserver(private val activity: BaseActivity<*, *>) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        // A null message falls back to the global internet-connection error text.
        activity.showCustomAlert(value.message ?: activity.getString(R.string.global_error_internet_connection))
    }
}
