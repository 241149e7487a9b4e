/*
 * Function object that maps a name to the app-private SharedPreferences file of that name, usable
 * wherever a (String) -> SharedPreferences is expected.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider(private val context: Context) : (String) -> SharedPreferences {

    override fun invoke(sharedPreferencesName: String): SharedPreferences {
        return context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }
}
