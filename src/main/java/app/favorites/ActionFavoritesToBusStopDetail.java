/*
 * Describes the Navigation-component action R.id.action_favorites_to_bus_stop_detail, which
 * carries four string arguments: a bus line name, code and direction, and a screen title. The
 * constructor places all four in a map under upper-case keys. getArguments turns that map into the
 * Bundle the navigation call receives, with one putString per key present. Equality and hashing
 * use the same four values plus whether each key is present, so two instances built from equal
 * strings compare equal.
 */
package app.favorites;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cydavex.otobusumnerede.R;

import java.util.HashMap;

public final class ActionFavoritesToBusStopDetail implements NavDirections {
    /**
     * Raw map from argument key to String value. Values may be null, since the constructor stores
     * whatever it is given.
     */
    public final HashMap arguments;

    public final String getBuslineName() {
        return (String) this.arguments.get("BUSLINE_NAME");
    }

    public final String getBuslineCode() {
        return (String) this.arguments.get("BUSLINE_CODE");
    }

    public final String getBuslineDirection() {
        return (String) this.arguments.get("BUSLINE_DIRECTION");
    }

    public final String getScreenTitle() {
        return (String) this.arguments.get("SCREEN_TITLE");
    }

    @Override
    public final int getActionId() {
        return R.id.action_favorites_to_bus_stop_detail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle object = new Bundle();
        // A key mapped to null still counts as present, so the Bundle gets that key holding a null
        // string rather than leaving the key out.
        if (this.arguments.containsKey("BUSLINE_NAME")) {
            object.putString("BUSLINE_NAME", (String) this.arguments.get("BUSLINE_NAME"));
        }
        if (this.arguments.containsKey("BUSLINE_CODE")) {
            object.putString("BUSLINE_CODE", (String) this.arguments.get("BUSLINE_CODE"));
        }
        if (this.arguments.containsKey("BUSLINE_DIRECTION")) {
            object.putString("BUSLINE_DIRECTION", (String) this.arguments.get("BUSLINE_DIRECTION"));
        }
        if (this.arguments.containsKey("SCREEN_TITLE")) {
            object.putString("SCREEN_TITLE", (String) this.arguments.get("SCREEN_TITLE"));
        }
        return object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionFavoritesToBusStopDetail actionFavoritesToBusStopDetail = (ActionFavoritesToBusStopDetail) object;
        if (this.arguments.containsKey("BUSLINE_NAME") != actionFavoritesToBusStopDetail.arguments.containsKey("BUSLINE_NAME")) {
            return false;
        }
        // Null-safe comparison: two null names are equal, while a null and a non-null name are
        // not.
        if (getBuslineName() != null ? !getBuslineName().equals(actionFavoritesToBusStopDetail.getBuslineName()) : actionFavoritesToBusStopDetail.getBuslineName() != null) {
            return false;
        }
        if (this.arguments.containsKey("BUSLINE_CODE") != actionFavoritesToBusStopDetail.arguments.containsKey("BUSLINE_CODE")) {
            return false;
        }
        if (getBuslineCode() != null ? !getBuslineCode().equals(actionFavoritesToBusStopDetail.getBuslineCode()) : actionFavoritesToBusStopDetail.getBuslineCode() != null) {
            return false;
        }
        if (this.arguments.containsKey("BUSLINE_DIRECTION") != actionFavoritesToBusStopDetail.arguments.containsKey("BUSLINE_DIRECTION")) {
            return false;
        }
        if (getBuslineDirection() != null ? !getBuslineDirection().equals(actionFavoritesToBusStopDetail.getBuslineDirection()) : actionFavoritesToBusStopDetail.getBuslineDirection() != null) {
            return false;
        }
        if (this.arguments.containsKey("SCREEN_TITLE") != actionFavoritesToBusStopDetail.arguments.containsKey("SCREEN_TITLE")) {
            return false;
        }
        if (getScreenTitle() != null ? !getScreenTitle().equals(actionFavoritesToBusStopDetail.getScreenTitle()) : actionFavoritesToBusStopDetail.getScreenTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the first three strings with the usual 31 multiplier, and each null counts as 0.
        // Int overflow simply wraps, which only spreads the hash values.
        int hashCode = (((((getBuslineName() != null ? getBuslineName().hashCode() : 0) + 31) * 31) + (getBuslineCode() != null ? getBuslineCode().hashCode() : 0)) * 31) + (getBuslineDirection() != null ? getBuslineDirection().hashCode() : 0);
        if (getScreenTitle() != null) {
            i = getScreenTitle().hashCode();
        }
        // Example: with all four strings null, the fold gives 31 * 31 * 31 = 29791, then 29791 *
        // 31 * 31 = 28629151, plus the action id.
        return (((hashCode * 31) + i) * 31) + R.id.action_favorites_to_bus_stop_detail;
    }

    @Override
    public final String toString() {
        // The labels drop the underscores of the map keys, so this text does not match the Bundle
        // keys.
        return "ActionFavoritesToBusStopDetail(actionId=" + R.id.action_favorites_to_bus_stop_detail + "){BUSLINENAME=" + getBuslineName() + ", BUSLINECODE=" + getBuslineCode() + ", BUSLINEDIRECTION=" + getBuslineDirection() + ", SCREENTITLE=" + getScreenTitle() + "}";
    }

    /**
     * Parameter order is name, code, direction, title, matching the put calls below.
     */
    public ActionFavoritesToBusStopDetail(String str, String str2, String str3, String str4) {
        this.arguments = new HashMap();
        this.arguments.put("BUSLINE_NAME", str);
        this.arguments.put("BUSLINE_CODE", str2);
        this.arguments.put("BUSLINE_DIRECTION", str3);
        this.arguments.put("SCREEN_TITLE", str4);
    }
}
