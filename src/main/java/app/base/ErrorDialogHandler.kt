/*
 * Closes the loading dialog and shows a warning alert for each ErrorResponse it receives.
 */
package app.base

import base.BaseViewModel
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R

 class ErrorDialogHandler(private val fragment: BaseBottomSheetFragment<*, *>) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val errorResponse = value as BaseViewModel.ErrorResponse?

        fragment.loadingDialog.value?.apply {
            if (isShowing) dismiss()
        }

        // A null value throws here. A null message falls back to the fixed text, and nothing is
        // shown unless the host is a MainActivity.
        errorResponse!!
        (fragment.activity as? MainActivity)?.showCustomAlert(
            errorResponse.message
                ?: "Beklenmedik bir hata oluştu, lütfen daha sonra tekrar deneyin.",
            fragment.getString(R.string.common_warning)
        )
    }
}
