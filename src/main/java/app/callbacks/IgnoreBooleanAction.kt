package app.callbacks

/** Callback that ignores the boolean result it receives. */
object IgnoreBooleanAction : (Boolean?) -> Unit {
    /**
     * Deliberately empty; the result is not needed.
     */
    override fun invoke(value: Boolean?) {
    }
}
