/*
 * configure stores the options; until then AppSetup.options is null, and defaults() returns an
 * empty instance.
 */
package setup

/** Start-up options of the app; BaseApp configures the defaults. */
class SetupOptions {
    companion object {
        fun defaults() = SetupOptions()
    }
}

object AppSetup {
    var options: SetupOptions? = null

    fun configure(options: SetupOptions) {
        this.options = options
    }
}
