/*
 * Routes four callback interfaces through one object, and each callback casts `target` to the type
 * it needs. `apply` reads cursor rows into dropped-event records on an EventStore. `then` copies a
 * job's outcome into a CompletionSource. `handle` passes providers to a DeferredProvider under its
 * lock. `onActivityResult` reacts to a permission result and uses `kind` to choose the fragment
 * type. The caller must pair `kind` and `target` with the callback that will be invoked, or the
 * cast throws ClassCastException.
 */
package app.callbacks3

import EventStore
import android.database.Cursor
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.datastore.preferences.protobuf.i1_2
import app.binding.ButtonListBinding
import app.dialogs2.DialogShowListener
import ispark.map.SelectionItem
import app.map.SettingsResultCallback
import app.providers.PendingProviderHandler
import app.providers.Provider
import app.providers.ProviderHandler
import app.sync.CompletionSource
import app.sync.JobContinuation
import app.sync.JobSink
import app.transport.DroppedEvent
import app.ui.callbacks.DeferredProvider
import extensions.LocationExtensions as LocationUtils
import app.util.ViewUtils
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment

class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : EventStore.Function,
    ProviderHandler,
    JobContinuation,
    ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Each row from the cursor's current position onward is recorded with column 0 as an int and
     * column 1 as a string, all with reason MESSAGE_TOO_OLD. Rows already passed are not
     * revisited. The result is always null.
     */
    override fun apply(p0: Any?): Any? {
        val item = target as EventStore
        val cursor = p0 as Cursor
        while (cursor.moveToNext()) {
            item.recordDroppedEvent(
                cursor.getInt(0),
                DroppedEvent.Reason.MESSAGE_TOO_OLD,
                cursor.getString(1)
            )
        }
        return null
    }

    override fun then(item: JobSink): Any? {
        val target = target as CompletionSource

        // A successful job wins even if it also carries an exception. When the job is neither
        // successful nor has an exception, the completion source is left untouched.
        when {
            item.isSuccessful() -> {
                target.setResult((item.getResult()))
            }
            item.getException() != null -> {
                target.setException((item.getException()))
            }
            else -> {

            }
        }


        return null
    }

    override fun handle(item: Provider) {
        val item2 = target as DeferredProvider

        // Locking on the deferred provider makes the pending check, the queueing and the handler
        // call one step for any other code that synchronizes on the same object.
        synchronized(item2) {

            // While the pending handler is installed, the provider is also queued in
            // pendingProviders. It goes to the current handler in either case.
            if(item2.handler is PendingProviderHandler) {
                item2.pendingProviders.add(item)
            }

            item2.handler.handle(item)
        }
    }

    override fun onActivityResult(item: Map<String, Boolean>) {
        when(kind) {
            4 -> {
                val fragment = target as TelleNoSearchFragment
                val map = item as Map<*, *>

                // An empty map counts as granted. Otherwise every value must be true, so {a=true,
                // b=false} gives false and leads to the settings dialog.
                val hasAllGranted =
                    map.isEmpty() || map.map { it.value }.all { it as Boolean }

                if (hasAllGranted) {
                    if (LocationUtils.isLocationEnabled(fragment.requireContext()))
                        fragment.navigateToSelectFromMap()
                    else
                        DialogShowListener.show(fragment.requireContext())
                } else {
                    // The settings dialog is not shown while the activity is finishing.
                    if (!fragment.requireActivity().isFinishing)
                        fragment.showSettingDialogPermission()
                }
            }

            else -> {
                val fragment = target as SelectionItem
                val map = item as Map<*, *>
                val hasAllGranted =
                    map.isEmpty() || map.map { it.value }.all { it as Boolean }

                if (hasAllGranted) {
                    // With location on, the list is hidden before i1_2.C is called. With location
                    // off, the dialog is shown and the list is made visible again.
                    if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                        (fragment.binding as ButtonListBinding?)?.listLayout?.let { ViewUtils.hide(it) }
                        i1_2.C(fragment.activity, fragment.requireContext(), SettingsResultCallback)
                    } else {
                        DialogShowListener.show(fragment.requireContext())
                        (fragment.binding as ButtonListBinding?)?.listLayout?.visibility = View.VISIBLE
                    }
                } else {
                    if (!fragment.requireActivity().isFinishing)
                        fragment.showSettingDialogPermission()
                }
            }
        }
    }

}
