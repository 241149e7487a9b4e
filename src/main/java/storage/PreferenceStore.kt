/*
 * PreferenceStore builds SharedPreferences from a name-to-preferences lambda. Constructing a
 * PreferenceInitializer publishes a store in the shared companion slot, and the last one built
 * wins.
 */
package storage

import android.content.SharedPreferences

/** Opens named SharedPreferences files through the given provider. */
class PreferenceStore(val provider: (String) -> SharedPreferences) {
    fun open(name: String): SharedPreferences = provider(name)
}

/** Makes the given store the one that the app's preference code uses. */
class PreferenceInitializer(store: PreferenceStore) {
    init {
        current = store
    }

    companion object {
        var current: PreferenceStore? = null
    }
}
