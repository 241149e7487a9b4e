package config

/**
 * The signed-in user's id, set once the user info is fetched, and the login's access token; null
 * while nobody is signed in.
 */
object AppConfig {
    var userId: String? = null
    var loginToken: String? = null
}
