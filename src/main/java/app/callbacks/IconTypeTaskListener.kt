/*
 * Decides, once a task completes, whether to offer an app icon change before leaving the splash
 * screen. The remote icon type string is parsed. When it differs from the known type, or no type
 * is known, it is saved to default preferences and a yes/no alert is shown whose actions take over
 * from there. Every other outcome continues with navigateNext, including a failed task, an empty
 * string or an unparsable value.
 */
package app.callbacks

import android.preference.PreferenceManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.cydavex.otobusumnerede.R

class IconTypeTaskListener(
    private val activity: SplashActivity,
    private val iconType: Int?
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {

        if (task.isSuccessful) {
            val iconTypeString = activity.remoteConfig.getString("app_icon_type_android")
            if (iconTypeString.isNotEmpty()) {
                try {
                    val value = iconTypeString.toInt()
                    try {
                        // Example: known type 1 and remote "2" shows the prompt, while known 2 and
                        // remote "2" goes straight to navigateNext.
                        if (iconType == null || iconType != value) {
                            // The value is saved before the user answers, so it is kept whichever
                            // button is pressed.
                            PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                                .edit().putInt("app_icon_type", value).apply()


                            val title = activity.getString(R.string.change_app_icon_dialog_title)
                            val description = activity.getString(R.string.common_info)
                            val yesText = activity.getString(R.string.common_yes)
                            val noText = activity.getString(R.string.common_no)
                            activity.showCustomAlert(
                                title,
                                description,
                                SetIconAction(value, activity),
                                yesText,
                                noText,
                                FallbackIconAction(value, activity),
                                false
                            )
                            // Returning here keeps navigateNext from running until a dialog action
                            // decides what happens next.
                            return
                        }
                        activity.navigateNext()
                        return
                    } catch (ex: Exception) {
                        // falls back to navigateNext below
                    }

                } catch (ex: Exception) {
                    activity.navigateNext()
                    return
                }
            }
        }
        activity.navigateNext()

    }
}
