/*
 * Routes several unrelated callback interfaces through one class. Each overridden method casts
 * target to the type it expects, and only onActivityResult reads kind. Permission results either
 * continue location setup on the location screen or open a settings dialog on the main screen.
 * apply clears dropped-event rows and stamps the upload time, then logs and deletes an enqueued
 * report file, handle stores a native component in a proxy, onChanged toggles progress, and
 * execute runs a store cleanup. The class keeps no state beyond its two constructor values, so a
 * target that does not match the invoked interface fails its cast.
 */
package app.callbacks2

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.Observer
import databinding.FragmentLocationBinding
import deferred.DeferredValue
import deferred.ValueProvider
import eventstore.CleanupStore
import eventstore.EventDatabase
import nativecomponent.NativeComponent
import nativecomponent.NativeComponentProxy
import reports.SessionReport
import tasks.TaskContinuation
import tasks.TaskResult

// Shared callback class; kind selects which screen's permission result is handled.
class CallbackAdapter(val kind: Int, val target: Any) :
    guard.LockGuard.GuardedBlock,
    EventDatabase.DbFunction,
    DeferredValue.Handler,
    TaskContinuation,
    Observer<Any>,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val f = target as locationscreen.LocationFragment
                val perms = result as Map<String, Boolean>
                // all returns true on an empty map, so an empty result counts as every permission
                // granted.
                if (perms.values.all { it }) {
                    if (extensions.LocationExtensions.isLocationEnabled(f.requireContext())) {
                        (f.binding as FragmentLocationBinding?)?.buttonLayout?.let { utils.ViewVisibility.hide(it) }
                        i1_2.C(f.activity, f.requireContext(), locationscreen.LocationReadyCallback.instance)
                    } else {
                        dialogs.LocationPrompt.show(f.requireContext())
                        (f.binding as FragmentLocationBinding?)?.buttonLayout?.visibility = 0
                    }
                } else if (!f.requireActivity().isFinishing) {
                    f.showSettingDialogPermission()
                }
            }
            else -> {
                val f = target as com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
                val perms = result as Map<String, Boolean>
                // The main screen reacts only to a denial; a full grant needs no action here.
                if (!perms.values.all { it } && !f.requireActivity().isFinishing) {
                    f.showSettingDialogPermission()
                }
            }
        }
    }

    override fun apply(param: Any?): Any? {
        val store = target as EventDatabase
        val db = param as SQLiteDatabase
        // Rows are deleted before the timestamp is written, both on the database passed in;
        // nothing here opens or ends a transaction.
        val sqlobj = db.compileStatement("DELETE FROM log_event_dropped")
        sqlobj.execute()
        // The clock reading is appended as text, so a reading of 1500 gives "UPDATE
        // global_log_event_state SET last_metrics_upload_ms=1500".
        val compileStatement = db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.millis())
        compileStatement.execute()
        return null
    }

    override fun then(result: TaskResult): Any? {
        return if (result.isSuccessful()) {
            val report = result.getResult() as SessionReport
            val logger = i1_2.K
            logger.x("Crashlytics report successfully enqueued to DataTransport: " + report.getId())
            val file = report.getFile()
            // A failed delete is only logged, and the method still returns true because enqueueing
            // succeeded.
            if (file.delete()) {
                val prefix = "Deleted report file: "
                logger.x(prefix + file.path)
            } else {
                val prefix = "Crashlytics could not delete report file: "
                logger.f0(prefix + file.path, null)
            }
            true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", result.getException())
            false
        }
    }

    override fun handle(bareInterop: ValueProvider) {
        val proxy = target as NativeComponentProxy
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // The provider's value is read when the handler runs and must be a NativeComponent or the
        // cast throws.
        proxy.component.set(bareInterop.get() as NativeComponent)
    }

    override fun onChanged(visible: Any) {
        val screen = target as progress.ProgressFragment
        screen.showOrHideProgress(visible as Boolean)
    }

    override fun execute(): Any? {
        val store = target as CleanupStore
        return store.cleanUp()
    }
}
