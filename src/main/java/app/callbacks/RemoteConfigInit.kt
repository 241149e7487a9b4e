package app.callbacks

object RemoteConfigInit : (Any?) -> Unit {

    override fun invoke(settings: Any?) {
        (settings as b9.k_2.a_2).b = 0L
    }
}
