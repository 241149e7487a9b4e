/*
 * Dismisses the given dialog on click; every mode value, 0 or any other, leads to the same dismiss
 * call.
 */
package app.dialogs2

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val dialog: Dialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss();return
            }
            else -> dialog.dismiss()
        }
    }


}
