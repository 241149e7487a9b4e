/*
 * Stores the whole notification list as JSON in a private preferences file, but only when at least
 * one entry's start and end dates enclose the current date.
 */
package app.callbacks

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationList
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Stores the notification list in shared preferences for each notification that is currently active. */
class SaveNotificationsAction(val activity: SplashActivity) :
    Function1<NotificationList, Unit> {

    override fun invoke(list: NotificationList) {
        if (!list.isEmpty()){
            list.forEach{
                // Below API 26 no entry passes this check, so nothing is stored. An entry missing
                // either date is skipped as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val startDate = it.startdate?.let { date -> activity.getViewModel().convertToDate(date) }
                    val endDate = it.enddate?.let { date -> activity.getViewModel().convertToDate(date) }

                    if(startDate != null && endDate != null && activity.getViewModel().isDateInBetweenIncludingEndPoints(startDate, endDate)){
                        // The same full list is written again for each active entry, so two active
                        // entries give two identical writes. If no entry is active, any list
                        // stored earlier stays as it was. Failures are reported to Crashlytics
                        // rather than thrown.
                        try {
                            val sharedPreferences = activity.getSharedPreferences("mobiett_notification_list", Context.MODE_PRIVATE)
                            val mGson = Gson()
                            val json = mGson.toJson(list)
                            val editor = sharedPreferences.edit()
                            editor.putString("notification_list_item", json)
                            editor.apply()
                        }catch (e:Exception){
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }

        }
    }
}
