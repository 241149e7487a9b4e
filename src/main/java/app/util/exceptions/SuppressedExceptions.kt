/*
 * Adds a suppressed exception by reflection. A lazily initialised holder looks up
 * Throwable.addSuppressed(Throwable) once. Each call invokes it on the cause, or does nothing when
 * no such method was found.
 */
package app.util.exceptions

import java.lang.reflect.Method

open class SuppressedExceptions {

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            var method: Method? = null

            val methodEntities = Throwable::class.java.methods

            for (m in methodEntities) {
                if (
                    m.name == "addSuppressed" && (m.parameterTypes.count() == 1 && m.parameterTypes[0] == Throwable::class.java)
                ) {
                    method = m
                    break
                }
            }
            addSuppressedMethod = method

            // Searched as well, but the result is not kept.
            for (m in methodEntities) {
                if (m.name == "getSuppressed")
                    break
            }
        }
    }
}
