/*
 * Call initialize before reading context; the lateinit property throws until it is set.
 */
package platform

import android.content.Context

/** Keeps the application context for code that runs outside a component. */
object PlatformInitializer {
    lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context
    }
}
