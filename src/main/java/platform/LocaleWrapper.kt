/*
 * wrap returns the same locale unchanged and does no conversion.
 */
package platform

import java.util.Locale

/** Hands a locale on to AppLocale. */
object LocaleWrapper {
    fun wrap(locale: Locale): Locale = locale
}
