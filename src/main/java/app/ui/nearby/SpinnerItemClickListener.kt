/*
 * Handles a tap in the picker dialog built by DialogActionListener. It first passes the tapped
 * position to the spinner, then dismisses that dialog.
 */
package app.ui.nearby

import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import com.cydavex.mobiett.ui.custom.CustomSpinner

class SpinnerItemClickListener(val spinner : CustomSpinner, val dialog : AlertDialog) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        spinner.selectItem(position)
        dialog.dismiss()
    }
}
