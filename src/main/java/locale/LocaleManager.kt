/*
 * Reads the current language back from AppLocale and applies the saved choice to a context's
 * resources and to its application's resources.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import localization.AppLocale
import model.Language

/** The language in effect (the app locale's) and applying the saved language to the app's resources. */
object LocaleManager {

    /**
     * A locale language that no constant matches, for example "de", gives TURKISH.
     */
    fun currentLanguage(): Language =
        Language.values().firstOrNull { it.code == AppLocale.locale.language } ?: Language.TURKISH

    fun applyLocale(context: Context) {
        // With no saved language nothing changes, not even AppLocale.
        val language = LanguagePreferences.savedLanguage() ?: return
        val locale = Locale(language.code)
        AppLocale.locale = locale
        // setOf drops the second entry when both contexts share one Resources object; each
        // configuration is copied before it is changed.
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
