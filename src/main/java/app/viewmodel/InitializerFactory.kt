/*
 * Creates a view model by folding over the registered initializers and keeping the result of the
 * last one whose class equals the requested class. If no initializer matches, it throws
 * IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(vararg val initializers: Initializer<*>) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(clazz: Class<T>, extras: CreationExtras): T {
		// The last initializer registered for the class wins.
		val viewModel = initializers.fold<Initializer<*>, ViewModel?>(null) { viewModel0, initializer ->
			if (initializer.clazz == clazz) {
				// A result that is not a ViewModel becomes null.
				initializer.initializer(extras) as? ViewModel
			} else {
				viewModel0
			}
		}
		return viewModel as? T
			?: throw IllegalArgumentException("No initializer set for given class ${clazz.name}")
	}
}
