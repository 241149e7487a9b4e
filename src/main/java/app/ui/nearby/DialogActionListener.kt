/*
 * One click listener serves two unrelated actions chosen by kind. Owner, target and payload are
 * untyped and cast inside onClick, so their real types must match the kind, or a
 * ClassCastException is thrown when the click happens, not at construction. For kind 0 they are a
 * ViewGroup, a CustomSpinner and a list of labels. For other kinds they are a BrameRioMapFragment,
 * a Marker and the Dialog to close.
 */
package app.ui.nearby

import android.app.Dialog
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.brameRio.BusStop
import com.cydavex.mobiett.ui.custom.CustomSpinner
import com.cydavex.otobusumnerede.R
import app.binding.ListBinding
import app.bramerio.BrameRioMapFragment
import com.google.android.gms.maps.model.Marker

// kind 0 opens the spinner's item picker; any other kind handles a tapped bus stop marker
class DialogActionListener(val owner : Any, val target : Any, val payload : Any, val kind : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val parent = owner as ViewGroup
                val spinner = target as CustomSpinner
                val items = payload as List<CharSequence>
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The parent is passed only for layout params; attachToParent is false because the
                // inflated root becomes the dialog's content, not a child of parent.
                val d = DataBindingUtil.inflate<ListBinding>(inflater, R.layout.dialog_simple_spinner, parent, false, null)
                val dialog = AlertDialog.Builder(spinner.context).setView(d.root).create()
                // text1 must be a TextView inside each row layout, since ArrayAdapter writes each
                // item's string into it.
                val adapter = ArrayAdapter(spinner.context, R.layout.spinner_dropdown_item, R.id.text1, items)
                (d.listView as ListView).adapter = adapter
                // The listener receives the dialog so that, after the spinner selects the tapped
                // position, it can dismiss that dialog.
                d.listView.onItemClickListener = SpinnerItemClickListener(spinner, dialog)
                dialog.show()
            }
            else -> {
                val fragment = owner as BrameRioMapFragment
                val marker = target as Marker
                val dialog = payload as Dialog
                // This is a safe cast: a marker with no tag, or a tag that is not a BusStop,
                // yields null and skips navigation.
                val busStop = marker.tag as? BusStop
                val destination = fragment.findNavController().currentDestination
                // Navigation runs only while the nearest stops screen is the current destination
                // and the marker carries a stop.
                if (destination?.id == R.id.nearestStopsFragment && busStop != null) {
                    val bundle = Bundle()
                    bundle.putString("BUSLINE_NAME", busStop.name)
                    bundle.putString("BUSLINE_CODE", busStop.code)
                    bundle.putString("BUSLINE_DIRECTION", busStop.directionDescription)
                    bundle.putString("SCREEN_TITLE", fragment.getString(R.string.bus_stop_detail_title))
                    fragment.navigateFragment(R.id.action_nearestStopsFragment_to_metrobusStopDetailFragment, bundle, null)
                }
                // The dialog is dismissed whether or not navigation happened.
                dialog.dismiss()
            }
        }
    }
}
