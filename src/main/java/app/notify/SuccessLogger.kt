/*
 * Ignores its argument and passes "Success Listener" to vg.a_2.b.a.
 */
package app.notify

object SuccessLogger : Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        vg.a_2.b.a("Success Listener")
    }
}
