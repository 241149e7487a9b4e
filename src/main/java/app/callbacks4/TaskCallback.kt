/*
 * Adapts one object to several Android, Play services and lifecycle callback interfaces, using the
 * integer type to choose how each result is applied to target, which each branch casts to the
 * class it expects. Permission and activity results flow through onActivityResult into fragment
 * methods or an SMS reader. Task completions either cancel a scheduled future, report a token
 * refresh to a view model, or are copied into a completion source. LiveData values either reach an
 * auth screen or are parsed into announcement rows for a dialog. A type paired with a target of
 * another class fails at the cast.
 */
package app.callbacks4

import android.app.Activity
import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cydavex.mobiett.BaseApp
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.BusStopAnnouncementsResponseItem
import com.cydavex.mobiett.ui.activity.SplashVM
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R
import app.dialogs2.showLocationDialog
import java.util.concurrent.ScheduledFuture
import provider.ServiceProvider as AuthProvider
import mb.hide
import extensions.isLocationEnabled
import app.notify.SmsCodeReader
import ispark.map.LocationMapFragment
import ispark.map.UserLocationReadyAction
import app.announcements.MetrobusLocationReadyAction
import app.callbacks2.MetricsUploader
import app.base.AuthScreen
import y3.TransactionGuard

// `type` selects which callback behaviour applies to `target`.
class TaskCallback(
    val type: Int,
    val target: Any?,
) : InputConnectionCompat.OnCommitContentListener,
    TransactionGuard.GuardedBlock,
    Continuation<Any?, Any?>,
    Observer<Any?>,
    ActivityResultCallback<Any?>,
    OnCompleteListener<Any?> {

    /**
     * Types 7 and 9 receive a map of permission name to granted flag, type 10 receives a single
     * Boolean, and every other type receives an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            7 -> {
                val fragment = target as LocationMapFragment
                val permissions = result as Map<*, *>
                // Every requested permission must be granted; an empty map also passes, because
                // all() is true when there are no entries.
                if (permissions.all { it.value as Boolean }) {
                    if (fragment.requireContext().isLocationEnabled()) {
                        fragment.showMapView()
                        i1_2.C(
                            fragment.activity,
                            fragment.requireContext(),
                            UserLocationReadyAction(fragment)
                        )
                    } else {
                        // With permission granted but location services off, the map is replaced
                        // by the empty state and the user is asked to turn location on.
                        fragment.showEmptyState()
                        fragment.requireContext().showLocationDialog()
                    }
                } else if (!fragment.requireActivity().isFinishing) {
                    // A denial opens the settings dialog only while the activity is not finishing,
                    // so no dialog is started on an activity that is being torn down.
                    fragment.showSettingDialogPermission()
                }
            }

            9 -> {
                val fragment = target as MetrobusStopsFragment
                val permissions = result as Map<*, *>
                if (permissions.all { it.value as Boolean }) {
                    if (fragment.requireContext().isLocationEnabled()) {
                        i1_2.C(
                            fragment.activity,
                            fragment.requireContext(),
                            MetrobusLocationReadyAction(fragment)
                        )
                    } else {
                        // Without location services, the stops screen falls back to its default
                        // location instead of showing an empty state.
                        fragment.moveToDefaultLocation()
                        fragment.requireContext().showLocationDialog()
                    }
                } else if (!fragment.requireActivity().isFinishing) {
                    fragment.showSettingDialogPermission()
                }
            }

            10 -> {
                val fragment = target as MainScreenFragment
                val granted = result as Boolean
                // The settings dialog appears only on Android 13 or later, after a denial where
                // the system would no longer show a rationale.
                if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                ) {
                    fragment.showSettingDialog()
                }
            }

            else -> {
                val reader = target as SmsCodeReader
                val activityResult = result as ActivityResult
                // Only an OK result that carries data, under the Google auth provider, is read;
                // cancelled results and other providers are dropped without calling back.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    if (intent != null && BaseApp.authProvider == AuthProvider.Google) {
                        val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        if (message != null) {
                            // This takes the first run of six digits. For example, "Your code is
                            // 123456" yields "123456", while a message with only five digits
                            // yields null, so the callback is not called.
                            val otpCode = Regex("(|^)\\d{6}").find(message)?.value
                            if (otpCode != null) {
                                reader.callback.invoke(otpCode)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            // Type 0 cancels the future without interrupting it if it is already running.
            0 -> {
                (target as ScheduledFuture<*>).cancel(false)
            }

            else -> {
                val vm = target as SplashVM
                val refreshTokenResult = vm.refreshTokenResult
                // A failed task is reported to Crashlytics and still ends by posting true; only a
                // successful task with an empty token string returns early without posting.
                if (!task.isSuccessful) {
                    task.exception?.let {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                } else {
                    val token = task.result as String
                    if (token.isEmpty()) {
                        return
                    }
                }
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                refreshTokenResult.postValue(true)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // The outcome of the task is copied into the target source, so anyone waiting on that
        // source sees the same result or exception; the null returned is the continuation's own
        // result.
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else {
            task.exception?.let { source.setException(it) }
        }
        return null
    }

    /**
     * Clears the uploader's metrics store as the guarded block and always returns null.
     */
    override fun execute(): Any? {
        (target as MetricsUploader).metricsStore.reset()
        return null
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val view = target as View
        var extras: Bundle? = opts
        // On API 25 and later, when the IME grants read access, the URI permission is requested
        // before the content is read; if that request fails, the commit is rejected with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
            && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The platform InputContentInfo is placed in a copy of the extras, so the caller's
            // Bundle is left unchanged while receivers can still reach the info.
            val info = inputContentInfo.unwrap() as InputContentInfo?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val data = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns whatever part of the payload no receiver consumed, so null
        // means everything was handled, and that is reported to the IME as success.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    /**
     * Opens a transaction on the target database; ending it is left to the caller.
     */
    fun beginTransaction(): Any? {
        (target as SQLiteDatabase).beginTransaction()
        return null
    }

    override fun onChanged(value: Any?) {
        when (type) {
            // Type 6 passes the auth response, which may be null, to the auth screen's static
            // handler.
            6 -> AuthScreen.onAuthResponse(target as AuthScreen, value as AuthResponse?)

            else -> {
                val dialog = target as AnnouncementsDialog
                if (value != null) {
                    val text = value.toString()
                    // Announcement fields arrive as KEY=value pairs inside the raw response text.
                    val lines = Regex("HAT=([^=]+)").findAll(text).map { it.groupValues[1] }.toList()
                    // Each capture runs up to the next '=' and so can include the following key
                    // name: for "HAT=34 MESAJ=Road closed", the line is "34 MESAJ" and the message
                    // is "Road closed".
                    val infos = Regex("BILGI=([^=]+)").findAll(text).map { it.groupValues[1] }.toList()
                    val messages = Regex("MESAJ=([^=]+)").findAll(text).map { it.groupValues[1] }.toList()
                    // Messages come before infos, and row i is titled with the i-th HAT value. For
                    // example, two messages, one info and two HAT values give three rows, and the
                    // last row is titled "Duyuru  " with no line.
                    val allMessages = messages + infos
                    val announcements = ArrayList<BusStopAnnouncementsResponseItem>()
                    if (allMessages.isNotEmpty()) {
                        for (index in allMessages.indices) {
                            val message = allMessages[index]
                            // Each row body has its closing brace marker removed, along with the
                            // words kaynak and kategori in any letter case.
                            announcements.add(
                                BusStopAnnouncementsResponseItem(
                                    message.replace("}}}", "", false)
                                        .replace("kaynak", "", true)
                                        .replace("kategori", "", true),
                                    "Duyuru  " + if (index < lines.size) {
                                        lines[index].replace("bilgi", "", true)
                                    } else {
                                        ""
                                    }
                                )
                            )
                        }
                        val dialogLayoutParams = dialog.dialogLayoutParams
                        if (dialogLayoutParams != null) {
                            // The dialog's layout height is set to the content layout's current
                            // height.
                            dialogLayoutParams.height = dialog.binding?.contentLayout?.height?.times(1)!!
                        }
                        dialog.binding?.noAnnouncementText?.hide()
                    } else {
                        // An empty result shows a no-announcement text chosen by announcement
                        // type; any other type keeps the existing text but still makes it visible.
                        if (dialog.announcementType == "BUS_STOP_ANNOUNCEMENT") {
                            dialog.binding?.noAnnouncementText?.text =
                                dialog.getString(R.string.bus_announcement_stop_no_text)
                        } else if (dialog.announcementType == "BUS_LINE_ANNOUNCEMENT") {
                            dialog.binding?.noAnnouncementText?.text =
                                dialog.getString(R.string.bus_announcement_line_no_text)
                        }
                        dialog.binding?.noAnnouncementText?.visibility = View.VISIBLE
                    }
                    // The list is passed even when it is empty, so the dialog refreshes on every
                    // non-null value; a null value skips all of this.
                    dialog.showAnnouncements(announcements)
                }
            }
        }
    }
}
