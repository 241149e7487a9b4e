/*
 * Adapts a nullable location result to a callback that needs a non-null Location. A found location
 * is passed on, and null shows a short toast instead.
 */
package app.utils

import android.app.Activity
import android.location.Location
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class LocationResultHandler(val onLocation : (Location) -> Unit, activity : FragmentActivity) : Function1<Location?, Unit> {
    val activity : Activity = activity

    override fun invoke(it: Location?) {
        if (it != null)
            onLocation(it)
        else
            Toast.makeText(
                activity,
                "Konum Bulunamadı",
                Toast.LENGTH_SHORT
            ).show()
    }
}
