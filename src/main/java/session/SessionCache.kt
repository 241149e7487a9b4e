package session

/** The signed-in session kept in memory; sign-out clears it. */
object SessionCache {
    var current: Any? = null
}
