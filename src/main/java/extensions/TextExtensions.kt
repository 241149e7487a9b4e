/*
 * Text and list helpers: normalizeSearchText upper-cases with the Turkish locale, and data() or
 * ListUtils.toArrayList copy any collection into a new ArrayList.
 */
package extensions

import java.util.Locale

/**
 * With this locale, uppercase maps "i" to "İ", so " istanbul " normalizes to "İSTANBUL".
 */
private val turkish = Locale("tr", "TR")

/**
 * Maps the Turkish dotted and dotless i to the capitals that a later uppercase() (which follows
 * no locale) would miss: "i" to "İ", "ı" to "I".
 */
fun String.fixTurkishChars(): String = replace('i', 'İ').replace('ı', 'I')

/** A copy of the list as an ArrayList, the type the adapters take. */
fun <T> Collection<T>.data(): ArrayList<T> = ArrayList(this)

object StringUtils {
    /** Search text as the server stores names: trimmed and in Turkish upper case. */
    @JvmStatic
    fun normalizeSearchText(text: String): String = text.trim().uppercase(turkish)
}

object ListUtils {
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>): ArrayList<T> = list.data()
}
