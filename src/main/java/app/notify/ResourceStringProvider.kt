/*
 * Returns the string for a resource ID from the held Context.
 */
package app.notify

import android.content.Context

class ResourceStringProvider(val context: Context, prefs: PreferenceStore) {
    fun getResourceString(resID: Int): String {
        return context.getString(resID)
    }
}
