/*
 * A single shared function object whose call does nothing.
 */
package com.cydavex.mobiett.ui.fragments.settings

object EmptyAction : () -> Unit {
	override operator fun invoke() {}
}
