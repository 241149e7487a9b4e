/*
 * Sends the code as the event name with a null parameter bundle, so no parameters are attached.
 */
package app.dialogs2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a screen event, named by its code, to analytics. */
object EventLogger {
    @JvmStatic
    fun logEvent(context: Context, eventCode: String) {
        FirebaseAnalytics.getInstance(context).logEvent(eventCode, null)
    }
}
