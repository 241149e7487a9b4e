/*
 * Opens the line spinner by simulating a click on it.
 */
package app.routemap

import app.binding.BusRouteBaseBinding

class ClickButtonLambda(
    val binding: BusRouteBaseBinding
) : () -> Unit {
    override fun invoke() {
        binding.lineSpinner.performClick()
    }
}
