/*
 * Starts as the process default at first access; every assignment also replaces that default.
 */
package localization

import java.util.Locale

/** The app-wide locale; setting it makes it the default locale of the process. */
object AppLocale {
    var locale: Locale = Locale.getDefault()
        set(value) {
            field = value
            Locale.setDefault(value)
        }
}
