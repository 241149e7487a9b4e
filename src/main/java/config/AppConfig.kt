/*
 * Process-wide state held in a Kotlin object. The fields are plain vars, so they are lost when the
 * process ends and any code can overwrite them.
 */
package config

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * The signed-in user's id, set once the user info is fetched, and the login's access token; null
 * while nobody is signed in.
 */
object AppConfig {
    var userId: String? = null
    var loginToken: String? = null

    /** Hands [data] to the screen below, which listens for results under [key]. */
    fun sendResult(data: Bundle, fragment: Fragment, key: String) = fragment.setFragmentResult(key, data)
}
