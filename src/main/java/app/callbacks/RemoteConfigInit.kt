/*
 * Sets up a remote config settings builder so that fetches have no minimum interval.
 */
package app.callbacks

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigInit : (Any?) -> Unit {

    override fun invoke(settings: Any?) {
        (settings as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(0L)
    }
}
