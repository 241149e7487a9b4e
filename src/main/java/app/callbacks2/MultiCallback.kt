/*
 * Acts as one of several callback interfaces, choosing its behaviour from `kind` and casting
 * `target` and each argument to the types that kind expects. It covers permission results for two
 * fragments, grouping cursor rows into a map, encoding session events to bytes, forwarding or
 * parsing task results, scheduling stored contexts, wiring an analytics listener, and turning an
 * announcement response into list items. A `kind` that does not match the invoked method's
 * expected types fails with a ClassCastException at the first cast. No state is kept besides the
 * two constructor values.
 */
package app.callbacks2

import analytics.AnalyticsDeferredProxy
import analytics.CrashlyticsAnalyticsListener
import analyticsconnector.AnalyticsConnector
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.a0_2
import com.google.android.material.navigation.NavigationView
import com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.BusStopAnnouncementsResponseItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment.OnLocationReceivedAction
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R
import connector.ConnectorEventLogger
import dialogs.LocationDialogs
import dispatch.BreadcrumbDispatcher
import eventlogging.TimedEventLogger
import extensions.LocationExtensions
import extensions.ViewExtensions
import fragments.StateFragment
import inject.Deferred
import inject.Provider
import persistence.SQLiteEventStore
import sessions.SessionEvent
import sessions.SessionEvents
import synchronization.SynchronizationGuard
import tasks.Continuation
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import tasks.Tasks
import transport.Transformer
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

class MultiCallback(
    val kind: Int,
    val target: Any?
) : SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>, a0_2<Any?>, NavigationView.a_2, androidx.activity.result.b_2<Any?> {

    /**
     * Kind 9 receives a map of permission results for the bus stop screen; every other kind
     * receives a single camera grant flag for the main screen.
     */
    override fun a(o: Any?) {
        when (kind) {
            9 -> {
                val fragment = target as BusStopDetailFragment
                val permissions = o as Map<*, *>
                // An empty result counts as every permission granted
                val allPermissionsGranted = permissions.isEmpty() || permissions.values.all { it as Boolean }
                if (allPermissionsGranted) {
                    val context = fragment.requireContext()
                    // A location request is made only when location services are on; otherwise the
                    // user is asked to enable them.
                    if (LocationExtensions.isLocationEnabled(context)) {
                        i1_2.C(
                            fragment.activity,
                            fragment.requireContext(),
                            OnLocationReceivedAction(fragment)
                        )
                    } else {
                        LocationDialogs.showEnableLocationDialog(fragment.requireContext())
                    }
                } else if (!fragment.requireActivity().isFinishing) {
                    fragment.showSettingDialogPermission()
                }
            }
            else -> {
                val fragment = target as MainScreenFragment
                val isGranted = o as Boolean
                // The settings dialog is shown only when the camera request was denied and the
                // rationale may no longer be shown.
                if (!isGranted && !fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    fragment.showSettingDialog()
                }
            }
        }
    }

    /**
     * Kind 1 fills the target map from a cursor and returns null because the result lives in that
     * map; every other kind returns the encoded session event as UTF-8 bytes.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            1 -> {
                val contactIdToMetadata = target as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>>
                val cursor = o as Cursor
                // Column 0 is the key and columns 1 and 2 build the Metadata; a set is created the
                // first time a key appears, so rows (5,a,b), (5,c,d), (7,e,f) give key 5 two
                // entries and key 7 one.
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(0)
                    var metadataSet = contactIdToMetadata[contactId]
                    if (metadataSet == null) {
                        metadataSet = HashSet()
                        contactIdToMetadata[contactId] = metadataSet
                    }
                    metadataSet.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                null
            }
            else -> {
                val event = o as SessionEvent
                val encoder = SessionEvents.SESSION_EVENT_ENCODER
                val writer = StringWriter()
                try {
                    encoder.encode(event, writer)
                } catch (e: IOException) {
                    // Encoding errors are ignored; whatever was written is used
                }
                // After an encoding error the partial output is still logged and returned.
                val result = writer.toString()
                Log.d("EventGDTLogger", "Session Event: $result")
                result.toByteArray(Charsets.UTF_8)
            }
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            3 -> {
                val source = target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception)
                }
                null
            }
            else -> {
                // Keys are checked in order: "registration_id", then "unregistered", then "error";
                // the first non-null of the first two is returned.
                val bundle = task.value as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                var registrationId: String? = bundle.getString("registration_id")
                if (registrationId == null) {
                    registrationId = bundle.getString("unregistered")
                    if (registrationId == null) {
                        val error = bundle.getString("error")
                        // "RST" maps to INSTANCE_ID_RESET, any other error text becomes the
                        // exception message, and a bundle with none of the three keys is logged
                        // with a stack trace and reported as SERVICE_NOT_AVAILABLE.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                registrationId
            }
        }
    }

    /**
     * Every context the store reports as active is scheduled again, each with 1 as the second
     * argument.
     */
    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        for (context in initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * The incoming result is ignored; the returned task is already complete and holds `target`.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(target)
    }

    /**
     * Registration is tried under the "clx" origin first and falls back to "crash"; the dispatcher
     * and timed logger are wired up only if one of them returns a subscriber.
     */
    override fun handle(provider: Provider<Any?>) {
        val proxy = target as AnalyticsDeferredProxy
        val logger = i1_2.K
        logger.x("AnalyticsConnector now available.")
        val analyticsConnector = provider.get() as AnalyticsConnector
        val connectorEventLogger = ConnectorEventLogger(analyticsConnector)
        val listener = CrashlyticsAnalyticsListener()
        var subscriber = analyticsConnector.registerListener("clx", listener)
        if (subscriber == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            subscriber = analyticsConnector.registerListener("crash", listener)
            if (subscriber != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }

        if (subscriber != null) {
            logger.x("Registered Firebase Analytics listener.")
            val breadcrumbDispatcher = BreadcrumbDispatcher(6)
            val eventLogger = TimedEventLogger(connectorEventLogger, TimeUnit.MILLISECONDS)
            // Holding the proxy's lock keeps the handler copy and the four assignments together
            // for any other code that synchronizes on the same proxy; handlers already queued on
            // the proxy are moved to the new dispatcher before it becomes the proxy's breadcrumb
            // source.
            synchronized(proxy) {
                for (breadcrumbHandler in proxy.breadcrumbHandlerList) {
                    breadcrumbDispatcher.registerBreadcrumbHandler(breadcrumbHandler)
                }
                listener.breadcrumbReceiver = breadcrumbDispatcher
                listener.eventReceiver = eventLogger
                proxy.breadcrumbSource = breadcrumbDispatcher
                proxy.eventLogger = eventLogger
            }
        } else {
            // Reached when both registrations returned null.
            logger.f0("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Kind 7 forwards a boolean to the state fragment; any other kind parses an announcement
     * response for the dialog.
     */
    override fun g(o: Any?) {
        when (kind) {
            7 -> StateFragment.onStateChanged(target as StateFragment, o as Boolean)
            else -> {
                val dialog = target as AnnouncementsDialog
                // A null response changes nothing in the dialog.
                if (o != null) {
                    val response = o.toString()
                    // Each capture runs from the marker up to the next '=' or the end of the text;
                    // all MESAJ values come before all BILGI values in the merged list.
                    val infos = Regex("BILGI=([^=]+)").findAll(response).map { it.groupValues[1] }.toList()
                    val messages = Regex("MESAJ=([^=]+)").findAll(response).map { it.groupValues[1] }.toList()
                    val merged = messages + infos
                    val announcements = ArrayList<BusStopAnnouncementsResponseItem>()
                    if (merged.isNotEmpty()) {
                        for (entry in merged) {
                            // Each entry loses "}}}" exactly and "kaynak" and "kategori" in any
                            // case, so "MESAJ=x}}}" becomes an item with text "x" and title
                            // "Duyuru".
                            announcements.add(
                                BusStopAnnouncementsResponseItem(
                                    entry.replace("}}}", "", false)
                                        .replace("kaynak", "", true)
                                        .replace("kategori", "", true),
                                    "Duyuru"
                                )
                            )
                        }
                        // With entries present, the list takes the content view's height when its
                        // layout params exist, and the empty-state text is hidden.
                        val layoutParams = dialog.listLayoutParams
                        if (layoutParams != null) {
                            layoutParams.height = dialog.binding?.contentView?.height!! * 1
                        }
                        dialog.binding?.noAnnouncementText?.let { ViewExtensions.hide(it) }
                    } else {
                        // An announcement type other than the two checked keeps the existing text,
                        // but the text is still made visible.
                        if (dialog.announcementType == "BUS_STOP_ANNOUNCEMENT") {
                            dialog.binding?.noAnnouncementText?.text =
                                dialog.getString(R.string.bus_announcement_stop_no_text)
                        } else if (dialog.announcementType == "BUS_LINE_ANNOUNCEMENT") {
                            dialog.binding?.noAnnouncementText?.text =
                                dialog.getString(R.string.bus_announcement_line_no_text)
                        }
                        dialog.binding?.noAnnouncementText?.visibility = View.VISIBLE
                    }
                    // The list is passed on even when it is empty.
                    dialog.showAnnouncements(announcements)
                }
            }
        }
    }
}
