/*
 * Sends a BuslineDetailFragment to the global phone-for-login destination from
 * MobiettNavDirections.
 */
package app.busline

import androidx.navigation.fragment.findNavController
import app.di.MobiettNavDirections
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment

class BuslineDetailAction(private val fragment: BuslineDetailFragment) : Function0<Unit> {

  override fun invoke() {
    fragment.findNavController().navigate(MobiettNavDirections.actionGlobalPhoneForLogin())
  }
}
