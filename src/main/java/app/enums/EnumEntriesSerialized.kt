/*
 * Serializes only the enum class. On reading, the entries are rebuilt from that class's current
 * constants.
 */
package app.enums

import app.common.Checks
import java.io.Serializable

 class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {


    val enumClass = entries.javaClass.componentType as Class<E>

    private fun readResolve(): Any = Checks.toEnumEntries(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID = 0L
    }
}
