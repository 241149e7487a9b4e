/*
 * Observer for the splash screen's token response.
 */
package reporting

import androidx.lifecycle.Observer
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.ui.activity.SplashActivity

/** On the splash's token ([kind] 4), asks for the notices and the device's notification settings. */
class ActivityObserver(val kind: Int, val activity: SplashActivity) : Observer<AuthResponse> {
    override fun onChanged(value: AuthResponse) {
        // The response is not read; every emission, even a repeat, calls loadSplashData again.
        activity.getViewModel().loadSplashData()
    }
}
