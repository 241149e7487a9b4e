package app.bramerio

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.maps.model.Marker

/** The stop pop-up's directions button: closes the pop-up and opens a map app at the stop. */
class NavigationMarkerListener(
    val fragment: BrameRioMapFragment,
    val marker: Marker,
    val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val position = marker.position
        val uri = Uri.parse("geo:${position.latitude},${position.longitude}?q=${position.latitude},${position.longitude}(${Uri.encode(marker.title ?: "")})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }
}
