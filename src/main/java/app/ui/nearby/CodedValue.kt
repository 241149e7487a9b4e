/*
 * Pairs an integer code with a display string. Equality and hashing use both fields, while
 * toString shows only the string.
 */
package app.ui.nearby

class CodedValue(val code : Int, val value : String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodedValue) return false

        if (code != other.code) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Only the text is returned, so two values with different codes can print alike.
     */
    override fun toString(): String {
        return value
    }
}
