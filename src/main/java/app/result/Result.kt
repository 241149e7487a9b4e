/*
 * Wraps any value, including a Failed or Closed marker, and compares results by the wrapped value.
 * toString prints a Closed value as is and anything else, even Failed, as Value(...).
 */
package app.result

class Result<out T>(@JvmField val value: Any?) {

    override fun equals(other: Any?): Boolean = other is Result<*> && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    companion object {
        @JvmField
        val failed = Failed()
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val exception: Throwable?) : Failed() {
        /**
         * Two Closed markers with null exceptions are equal, and their hash is 0.
         */
        override fun equals(other: Any?): Boolean = other is Closed && exception == other.exception
        override fun hashCode(): Int = exception?.hashCode() ?: 0
        override fun toString(): String = "Closed($exception)"
    }
}
