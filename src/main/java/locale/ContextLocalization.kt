/*
 * Writes AppLocale.locale into the given context's own configuration in place; the resources of
 * other contexts stay unchanged.
 */
package locale

import android.content.Context
import localization.AppLocale

object ContextLocalization {
    /** Applies the app's locale to the context's resources. */
    @JvmStatic
    fun update(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(AppLocale.locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
