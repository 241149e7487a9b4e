/*
 * Draws uniform integers in a half-open range from two primitives: a bit draw and a raw int draw.
 * nextInt chooses its strategy by the width of the range. DefaultRandom forwards its calls to a
 * companion implementation chosen once by SDK version, and it keeps one shared DEFAULT through
 * serialization.
 */
package app.random

import android.os.Build
import java.io.Serializable

abstract class AbstractRandom {
    abstract fun nextBits(bitCount: Int): Int
    abstract fun nextRawInt(): Int

    open fun nextInt(from: Int, until: Int): Int {

        if (until > from) {
            val diff = until - from

            if (diff <= 0 && diff != Int.MIN_VALUE) {
                // The range does not fit in a positive Int, so draw until a value lands inside it.
                while (true) {
                    val rnd = nextRawInt()

                    if (from <= rnd && rnd < until) {
                        return rnd;
                    }
                }
            } else {
                // A power-of-two width uses the low bits directly. For example, width 8 gives
                // bitLength 31 - 28 = 3, so nextBits(3) yields 0 to 7.
                val bitLength = 31 - diff.countLeadingZeroBits();
                if (diff and -diff == diff) {
                    return from + nextBits(bitLength);
                } else {
                    while (true) {
                        // Shifting right by one makes the draw non-negative. A draw is rejected
                        // when rnd - v + diff - 1 overflows, meaning rnd lies in the last
                        // incomplete block of diff values, which would favour small results.
                        val rnd = nextRawInt() ushr 1
                        val v = rnd % diff

                        if ((rnd - v + (diff - 1)) >= 0) {
                            return from + v
                        }
                    }
                }
            }
        } else {
            fun boundsErrorMessage(from: Int, until: Int): String =
                "Random range is empty: [$from, $until)."

            // Thrown when until <= from, for example nextInt(5, 5).
            throw IllegalArgumentException(boundsErrorMessage(from, until))
        }
    }

    companion object {
        val DEFAULT = DefaultRandom()

        // The thread-local storage variant is used only on SDK versions known to be below 34.
        val impl: dd.a_2 = zc.a_2.a_3.a.let { sdkVersion ->
            if (sdkVersion != null && sdkVersion < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) PlatformRandom() else ed.a_2()
        }
    }

    class DefaultRandom : AbstractRandom(), Serializable {

        override fun nextBits(bitCount: Int): Int {
            return impl.nextBits(bitCount)
        }

        override fun nextRawInt(): Int {
            return impl.nextRawInt()
        }

        override fun nextInt(from: Int, until: Int): Int {
            return impl.nextInt(from, until)
        }

        fun nextBitsDefault(bitCount: Int): Int {
            return impl.e(bitCount);

        }

        /**
         * Serialization writes a marker object whose readResolve returns DEFAULT, so deserializing
         * never yields a second instance.
         */
        private fun writeReplace(): Any = SerializedForm

        private object SerializedForm : Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = DEFAULT
        }
    }

}
