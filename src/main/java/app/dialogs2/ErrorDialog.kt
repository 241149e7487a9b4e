/*
 * Shows a title-less error dialog with a data-bound layout and a retryAction that ClickDispatcher
 * type 0 runs before dismissing it.
 */
package app.dialogs2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.ErrorBinding
import com.cydavex.otobusumnerede.R

class ErrorDialog(context: BaseActivity<*, *>) : Dialog(context, R.style.Theme_Mobiett_Dialog) {
    var errorMessage: String? = null
    var errorCode: String = ""
    /**
     * Stays null until onCreate runs, which happens when the dialog is first shown, so callers
     * must not read it before then.
     */
    var binding: ErrorBinding? = null
    var retryAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_error_layout, null, false, null)
        setContentView(binding?.root!!)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back press and taps outside the dialog do not close it.
        setCancelable(false)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
