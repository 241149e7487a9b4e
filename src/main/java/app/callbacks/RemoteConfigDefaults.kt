package app.callbacks

/**
 * Remote config settings block that sets the builder's `b` value to zero.
 */
object RemoteConfigDefaults : Function1<b9.k_2.a_2, Unit> {

    override fun invoke(builder: b9.k_2.a_2) {
        // Sets the builder's b to zero on every settings build.
        builder.b = 0L
    }
}
