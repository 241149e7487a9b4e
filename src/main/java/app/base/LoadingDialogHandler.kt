/*
 * Shows a bare DialogFragment while the load flag is true and removes it when the flag is false.
 */
package app.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

 class LoadingDialogHandler(private val fragment: BaseBottomSheetFragment<*, *>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val isLoading = (value as Boolean?)!!
        BaseBottomSheetFragment.INDEX
        // Skipped when not added, since childFragmentManager needs an attached fragment.
        if (fragment.isAdded) {
            if (isLoading) {
                // Repeated true values add no second dialog.
                if (fragment.loadingDialogFragment == null) {
                    val transaction: FragmentManager = fragment.childFragmentManager
                    fragment.loadingDialogFragment = DialogFragment()
                    fragment.loadingDialogFragment!!.show(transaction, fragment.tag)
                }
            } else {
                fragment.loadingDialogFragment?.dismiss()
                // Clearing lets the next true create a fresh dialog.
                fragment.loadingDialogFragment = null
            }
        }
    }
}
