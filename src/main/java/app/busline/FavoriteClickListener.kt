/*
 * One click listener serves two screens, with type choosing the path. Type 0 forwards a favorite
 * tap on a search result to BuslineSearchAdapter, with the bound item and the holder's current
 * position. Any other value makes MetrobusStopsFragment show a message for the marker's
 * coordinates with mode "walking", then dismisses the dialog.
 */
package app.busline

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.binding.BuslineSearchResultBinding
import app.location.Coordinates
import app.maps.BusStopMarker
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment

/**
 * All three values are typed Any and cast only on click. For type 0 they must be an adapter, a
 * binding and a view holder; otherwise a fragment, a marker and a dialog. A mismatch throws
 * ClassCastException.
 */
class FavoriteClickListener(
    private val target: Any,
    private val payload: Any,
    private val extra: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 -> {
                (target as BuslineSearchAdapter)
                    .onFavoriteClick(
                        (payload as BuslineSearchResultBinding).item!!, (extra as BuslineSearchAdapter.BuslineViewHolder).adapterPosition,
                        FragmentNavigatorExtras()
                    )
            }
            else -> {
                (target as MetrobusStopsFragment).run {
                    (payload as BusStopMarker).run {
                        showMessage(
                            Coordinates(position.latitude, position.longitude),
                            "walking"
                        )
                    }
                    (extra as Dialog).dismiss()

                }
            }
        }


    }
}
