/*
 * Spinner listener that records the chosen position on the bus line detail fragment. It then asks
 * the fragment's view model to show the route for the chosen line's departure number.
 */
package app.busline;

import android.view.View;
import android.widget.AdapterView;

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment;

public final class BuslineSpinnerListener implements AdapterView.OnItemSelectedListener {

   public BuslineSpinnerListener(BuslineDetailFragment fragment){
      this.fragment = fragment;
   }

   public final BuslineDetailFragment fragment;

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      fragment.selectedPosition = position;
      if (fragment.lines != null) {
         // The position indexes the fragment's lines list directly, so the spinner's items must
         // match that list in order and size.
         MainGetLineResponseItem item = fragment.lines.get(position);
         if (item!= null) {
            Number guzrgahDepar = item.getGUZERGAH_DEPAR_NO();
            if (guzrgahDepar != null) {
               // intValue truncates a fractional Number, so 2.7 would become route code 2.
               int code = guzrgahDepar.intValue();

               fragment.getViewModel().showDepartureRoute(code);
            }
         }
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {

   }
}
