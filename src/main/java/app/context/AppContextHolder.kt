/*
 * Returns the same Context it was constructed with on every call.
 */
package app.context

import android.content.Context

/**
 * Hands the application context to the app-wide bindings.
 */
class AppContextHolder(private val context: Context) {
    fun provideContext(): Context = context
}
