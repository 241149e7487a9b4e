package provider

/** Which services back sign-in and messaging: Google when Play services answer, else none. */
enum class ServiceProvider { Google, None }
