/*
 * Reads and writes the user id through AppConfig.
 */
package session

import config.AppConfig

/**
 * The signed-in session kept in memory: the user's id and the login token that the screens read
 * from AppConfig. Sign-out sets it to null, which forgets both.
 */
object SessionCache {
    var current: Any?
        get() = AppConfig.userId
        set(value) {
            // Any value that is neither a String nor null throws ClassCastException here.
            AppConfig.userId = value as String?
            if (value == null) AppConfig.loginToken = null
        }
}
