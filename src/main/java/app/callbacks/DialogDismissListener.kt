package app.callbacks

import android.app.Dialog
import android.view.View

/**
 * Click listener that dismisses the captured [dialog].
 *
 * @param dialog The dialog to dismiss.
 * @param kind Selects which listener variant this instance is.
 */
class DialogDismissListener(
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * All kinds do the same thing, so any kind value dismisses the dialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            1 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
            }
        }
    }
}
