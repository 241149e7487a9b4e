/*
 * Routes several unrelated callback interfaces through one object. The constructor's id picks the
 * handler, and target is cast to the type that handler expects, so a mismatched id and target
 * fails with a ClassCastException when the callback fires. Activity results cover an evaluation
 * screen result (id 5), a single location permission on the map picker (id 6) and a
 * multi-permission request on BrameRioFragment (any other id). LiveData changes either forward a
 * loading flag (id 3) or finish sign-in on the splash screen. The other overrides ignore id and
 * act on a FirebaseMessaging instance, a remote-config task or an event forwarder.
 */
package app.ui.callbacks

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.m
import androidx.activity.result.ActivityResultCallback
import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.binding.FragmentBrameRioBinding
import app.callbacks.SendRequestBlock
import extensions.LocationExtensions as LocationUtils
import app.common.ViewUtils
import app.location.LocationDialog
import app.bramerio.BrameRioFragment
import app.sync.CompleteCallback
import app.sync.EventDispatcher
import app.sync.EventListener
import app.utils.NotificationStore
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragment
import com.cydavex.otobusumnerede.R
import org.json.JSONException
import y8.k0_2

// Shared callback object; [id] selects which handler runs against [target].
class FragmentCallbacks(private val id: Int, private val target: Any) :
    EventListener,
    b6.f_2<Any?>,
    b6.a_2<Any?, Any?>,
    Observer<Any?>,
    ActivityResultCallback<Any?>,
    EventDispatcher.Listener {

    /**
     * The result's runtime type differs per branch: an activity result object, a Boolean, or a
     * permission-to-granted map. Each branch casts it before use.
     */
    override fun onActivityResult(result: Any?) {
        when (id) {
            5 -> EvalutionFragment.handleActivityResult(
                target as EvalutionFragment,
                result as androidx.activity.result.a_2?
            )
            6 -> {
                val fragment = target as SelectFromMapFragment
                val granted = result as Boolean
                if (!granted) {
                    // When the permission is denied, the dialog opens only if the system reports
                    // that a rationale should be shown; if it reports false, nothing happens.
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        LocationDialog.show(fragment.requireContext())
                    }
                } else {
                    // When the permission is granted and the map exists, the map is moved to a
                    // fixed coordinate at zoom 10.0 through m.l.
                    fragment.map?.b(m.l(LatLng(41.1408363, 29.0152028), 10.0f))
                }
            }
            else -> {
                val fragment = target as BrameRioFragment
                val permissions = result as Map<*, *>
                // all returns true for an empty map, so an empty result counts as fully granted
                // and takes the location path. Each value is cast to Boolean, so a non-Boolean
                // value throws.
                val allGranted = permissions.entries.all { it.value as Boolean }
                if (allGranted) {
                    val context = fragment.requireContext()
                    // Permission alone is not enough; location services must also be on. Otherwise
                    // the dialog opens and the warning layout is made visible.
                    if (LocationUtils.isLocationEnabled(context)) {
                        (fragment.binding as FragmentBrameRioBinding?)?.warningLayout?.let {
                            ViewUtils.hide(it)
                        }
                        // Location is requested through i1_2.C only after the warning is hidden,
                        // with a BrameRioFragment.LocationCallback bound to this fragment.
                        i1_2.C(
                            fragment.activity,
                            fragment.requireContext(),
                            BrameRioFragment.LocationCallback(fragment)
                        )
                    } else {
                        LocationDialog.show(fragment.requireContext())
                        (fragment.binding as FragmentBrameRioBinding?)?.warningLayout?.visibility = View.VISIBLE
                    }
                } else if (!fragment.requireActivity().isFinishing) {
                    // A denial leads to the settings dialog unless the activity is already
                    // finishing.
                    fragment.showSettingDialogPermission()
                }
            }
        }
    }

    /**
     * Reads the auto-init flag under the lock of messaging.g. It uses c when that is set and falls
     * back to messaging.a.h() when c is null. The method goes on only when the flag is true and
     * subscriber.h.a() is non-null.
     */
    override fun b(o: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = o as k0_2
        val autoInit = messaging.g
        val autoInitEnabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: messaging.a.h()
        }
        if (autoInitEnabled && subscriber.h.a() != null) {
            // g is read under the subscriber's lock, and f(0L) is called only when g was false.
            val syncScheduled = synchronized(subscriber) { subscriber.g }
            if (!syncScheduled) {
                subscriber.f(0L)
            }
        }
    }

    /**
     * Returns true when task.m() is true and false otherwise. Only the true path clears cached
     * state and forwards experiments.
     */
    override fun c(task: b6.i_2<Any?>): Any? {
        val remoteConfig = target as b9.f_2
        val activated: Boolean
        if (task.m()) {
            val cache = remoteConfig.c
            // The cache and its storage are each updated under their own lock: first the cache
            // value is reset, then the file named by storage.b is deleted.
            synchronized(cache) {
                cache.c = b6.l_2.e(null)
            }
            val storage = cache.b
            synchronized(storage) {
                storage.a.deleteFile(storage.b)
            }
            // A successful task whose result is null still returns true; the null is only logged.
            if (task.i() != null) {
                val experiments = (task.i() as c9.e_2).d
                val abTesting = remoteConfig.a
                if (abTesting != null) {
                    // Parse and update failures are logged and not rethrown, so they never change
                    // the returned value. When remoteConfig.a is null, experiments are skipped.
                    try {
                        abTesting.c(b9.f_2.d(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: p7.a_2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }

    override fun onEvent(bundle: Bundle) {
        (target as EventForwarder).listener.onEvent(bundle)
    }

    /**
     * id 3 forwards a nullable Boolean loading flag. Every other id treats the value as a nullable
     * AuthResponse, and a null response does nothing.
     */
    override fun onChanged(value: Any?) {
        when (id) {
            3 -> BaseFragment.sendLoadingState(target as BaseFragment, value as Boolean?)
            else -> {
                val t = target as SplashActivity
                val authResponse = value as AuthResponse?
                if (authResponse != null) {
                    NotificationStore.saveInstallationId(t, authResponse.access_token)
                    val userToken = authResponse.access_token
                    val tokenType = authResponse.token_type
                    val vm = t.viewModel
                    val applicationContext = t.applicationContext
                    // The FCM token is requested only with Play services available and an internet-capable network.
                    var connected = false
                    // The network is checked only when this call returns 0. Otherwise connected
                    // stays false and the error toast is shown.
                    if (p4.e_2.d.c(applicationContext) == 0) {
                        val manager = applicationContext.getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork = manager.activeNetwork
                        // A null active network or null capabilities leaves connected false.
                        val networkCapabilities =
                            if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                        connected = networkCapabilities != null &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    }
                    if (connected) {
                        // getInstance runs while holding the FirebaseMessaging class lock. The
                        // task from c() then gets a CompleteCallback with id 1 and the view model.
                        val instance = synchronized(FirebaseMessaging::class.java) {
                            FirebaseMessaging.getInstance(o7.e_2.c())
                        }
                        instance.c().b(CompleteCallback(1, vm))
                    } else {
                        val message = applicationContext.getString(R.string.network_error_message)
                            ?: applicationContext.getString(R.string.error_occured)
                        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                    }
                    // This request runs whatever the connectivity result was, so it also fires
                    // after the error toast.
                    if (t.shouldSendRequest) {
                        val vm1 = t.viewModel
                        vm1.sendRequest(vm1.requestResult, false, SendRequestBlock(vm1, null))
                    }
                }
            }
        }
    }
}
