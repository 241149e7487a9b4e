/*
 * Reads the map screen's three required string arguments out of a Bundle and exposes them through
 * getters. fromBundle fills the map by checking doorNumber, stopCode and departureCode in that
 * order, and it fails on the first one that is absent, so an instance it returns holds all three
 * keys. equals, hashCode and toString work on the same three values, and they match the keys
 * written by ActionBusStopDetailToBusLineMap.getArguments.
 */
package app.busline;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class BusLineMapFragmentArgs implements NavArgs {

   /**
    * Keyed by argument name; a value may be null when the bundle stored a null string under that
    * key.
    */
   public final HashMap arguments = new HashMap();

   public static BusLineMapFragmentArgs fromBundle(Bundle bundle) {
      BusLineMapFragmentArgs busLineMapFragmentArgs = new BusLineMapFragmentArgs();
      // Set before any read so the bundle resolves classes with this class's loader when it
      // unparcels its contents.
      bundle.setClassLoader(BusLineMapFragmentArgs.class.getClassLoader());
      // Only presence is checked, not the value, so a key present with a null value is accepted.
      // Example: a bundle holding only doorNumber passes this test, then throws
      // IllegalArgumentException naming stopCode.
      if (bundle.containsKey("doorNumber")) {
         busLineMapFragmentArgs.arguments.put("doorNumber", bundle.getString("doorNumber"));
         if (bundle.containsKey("stopCode")) {
            busLineMapFragmentArgs.arguments.put("stopCode", bundle.getString("stopCode"));
            if (bundle.containsKey("departureCode")) {
               busLineMapFragmentArgs.arguments.put("departureCode", bundle.getString("departureCode"));
               return busLineMapFragmentArgs;
            } else {
               throw new IllegalArgumentException("Required argument \"departureCode\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"stopCode\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"doorNumber\" is missing and does not have an android:defaultValue");
      }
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
    * Requires the exact same class, then compares key presence and null-safe values for
    * doorNumber, stopCode and departureCode; any mismatch returns false.
    */
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && BusLineMapFragmentArgs.class == object.getClass()) {
         BusLineMapFragmentArgs that = (BusLineMapFragmentArgs)object;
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

   /**
    * Same mixing as the navigation action's hash but without the action id. With all three null:
    * (0 + 31) * 31 = 961, then 961 * 31 + 0 = 29791.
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

      return result * 31 + departureHash;
   }

   /**
    * Prints each getter's value, so a null argument shows as the text null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BusLineMapFragmentArgs{");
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
