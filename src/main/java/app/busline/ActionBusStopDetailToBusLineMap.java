/*
 * Describes one navigation action from the bus stop detail screen to the bus line map, carrying a
 * door number, stop code and departure code. The constructor stores the three strings in a map and
 * the getters read them back. getArguments copies them into a Bundle under the same keys that
 * BusLineMapFragmentArgs.fromBundle reads on the receiving side. equals and hashCode use the same
 * three values, so two actions built from equal strings compare equal.
 */
package app.busline;

import android.os.Bundle;

import com.cydavex.otobusumnerede.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionBusStopDetailToBusLineMap implements NavDirections {
   /**
    * Raw map shared by the getters, getArguments, equals and hashCode; the constructor puts all
    * three keys even when a value is null, so the presence checks elsewhere hold for every
    * constructed instance.
    */
   public final HashMap arguments;

   public ActionBusStopDetailToBusLineMap(String doorNumber, String stopCode, String departureCode) {
      this.arguments = new HashMap();
      this.arguments.put("doorNumber", doorNumber);
      this.arguments.put("stopCode", stopCode);
      this.arguments.put("departureCode", departureCode);
   }

   public String getDepartureCode() {
      return (String)this.arguments.get("departureCode");
   }

   public String getDoorNumber() {
      return (String)this.arguments.get("doorNumber");
   }

   public String getStopCode() {
      return (String)this.arguments.get("stopCode");
   }

   /**
    * Equal only for the exact same class; then key presence and null-safe string equality are
    * compared for doorNumber, stopCode and departureCode in that order, and the first mismatch
    * returns false.
    */
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && ActionBusStopDetailToBusLineMap.class == object.getClass()) {
         ActionBusStopDetailToBusLineMap that = (ActionBusStopDetailToBusLineMap)object;
         if (this.arguments.containsKey("doorNumber") != that.arguments.containsKey("doorNumber")) {
            return false;
         } else {
            if (this.getDoorNumber() != null) {
               if (!this.getDoorNumber().equals(that.getDoorNumber())) {
                  return false;
               }
            } else if (that.getDoorNumber() != null) {
               return false;
            }

            if (this.arguments.containsKey("stopCode") != that.arguments.containsKey("stopCode")) {
               return false;
            } else {
               if (this.getStopCode() != null) {
                  if (!this.getStopCode().equals(that.getStopCode())) {
                     return false;
                  }
               } else if (that.getStopCode() != null) {
                  return false;
               }

               if (this.arguments.containsKey("departureCode") != that.arguments.containsKey("departureCode")) {
                  return false;
               } else {
                  if (this.getDepartureCode() != null) {
                     if (!this.getDepartureCode().equals(that.getDepartureCode())) {
                        return false;
                     }
                  } else if (that.getDepartureCode() != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_busStopDetailFragment_to_busLineMapFragment;
   }

   @Override
   public Bundle getArguments() {
      // A key is copied only when it is in the map; a key held with a null value is still written,
      // as a null string.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("doorNumber")) {
         bundle.putString("doorNumber", (String)this.arguments.get("doorNumber"));
      }

      if (this.arguments.containsKey("stopCode")) {
         bundle.putString("stopCode", (String)this.arguments.get("stopCode"));
      }

      if (this.arguments.containsKey("departureCode")) {
         bundle.putString("departureCode", (String)this.arguments.get("departureCode"));
      }

      return bundle;
   }

   /**
    * Combines the three string hashes, using 0 for null, then folds in the action id. With all
    * three null: (0 + 31) * 31 = 961, then (961 * 31 + 0) * 31 = 923521, plus the action id.
    */
   public int hashCode() {
      int departureHash = 0;
      int result;
      if (this.getDoorNumber() != null) {
         result = this.getDoorNumber().hashCode();
      } else {
         result = 0;
      }

      int stopHash = this.getStopCode() != null ? this.getStopCode().hashCode() : 0;
      result = (result + 31) * 31 + stopHash;
      if (this.getDepartureCode() != null) {
         departureHash = this.getDepartureCode().hashCode();
      }

      return (result * 31 + departureHash) * 31 + this.getActionId();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionBusStopDetailFragmentToBusLineMapFragment(actionId=");
      builder.append(this.getActionId());
      builder.append("){");
      builder.append("doorNumber=");
      builder.append(this.getDoorNumber());
      builder.append(", stopCode=");
      builder.append(this.getStopCode());
      builder.append(", departureCode=");
      builder.append(this.getDepartureCode());
      builder.append("}");
      return builder.toString();
   }
}
