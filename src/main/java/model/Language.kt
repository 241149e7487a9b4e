/*
 * Each code is matched against, and turned into, a Locale language.
 */
package model

/** The languages the app offers, in the order of R.array.settings_languages; code is the locale's language. */
enum class Language(val code: String) {
    TURKISH("tr"),
    ENGLISH("en")
}
