/*
 * A shared action that does nothing when invoked, for callers that need one.
 */
package app.settings

internal object NoOpAction : () -> Unit {

  override fun invoke() = Unit
}
