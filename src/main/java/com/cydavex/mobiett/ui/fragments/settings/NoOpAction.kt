/*
 * A shared function object; invoking it has no effect.
 */
package com.cydavex.mobiett.ui.fragments.settings

object NoOpAction : () -> Unit {
	override operator fun invoke() {
		// Do nothing
	}
}
