/*
 * Saves and reads the chosen language by its enum name under one key, keeping it in memory and
 * also in the preference file once a store is set.
 */
package locale

import model.Language
import storage.PreferenceInitializer

/** Keeps the language the user chose, in the app's preference store (in memory until it is set up). */
object LanguagePreferences {
    private const val FILE = "language_settings"
    private const val KEY = "language"
    private var chosen: Language? = null

    fun saveLanguage(language: Language) {
        chosen = language
        PreferenceInitializer.current?.open(FILE)?.edit()?.putString(KEY, language.name)?.apply()
    }

    fun savedLanguage(): Language? {
        val name = PreferenceInitializer.current?.open(FILE)?.getString(KEY, null)
        // A stored name wins; a missing or unknown name falls back to the in-memory choice, and
        // then to null.
        return Language.values().firstOrNull { it.name == name } ?: chosen
    }
}
