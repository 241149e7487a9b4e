/*
 * Closes the loading dialog when the back key is released and consumes that event. Every other key
 * returns false and gets default handling.
 */
package app.utils

import android.content.DialogInterface
import android.view.KeyEvent

class DismissOnBackKeyListener(val dialog : LoadingDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acting only on ACTION_UP means one back tap, which sends both a down and an up event,
        // dismisses once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event!!.action == KeyEvent.ACTION_UP)) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
