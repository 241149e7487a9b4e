/*
 * Base fragment for the scan screen that swaps in the app's view model factory. Its binding { }
 * helper runs the block only when the binding is non-null and of type T, and otherwise does
 * nothing.
 */
package qrcode

import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.QrReaderBaseBinding
import base.BaseViewModel
import viewmodel.ViewModelFactories

/**
 * Base of the QR scan screen: the app's fragment base over the reader's binding, with the app's
 * view models as the default factory (as the Hilt bases give them).
 */
abstract class QrCodeBaseFragment : BaseFragment<QrReaderBaseBinding, BaseViewModel>() {

    /**
     * Each read builds a new factory around the framework default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.create(this, super.defaultViewModelProviderFactory)

    /** Runs [block] on the binding while the view exists. */
    inline fun <reified T> binding(block: T.() -> Unit) {
        (binding as? T)?.block()
    }
}
