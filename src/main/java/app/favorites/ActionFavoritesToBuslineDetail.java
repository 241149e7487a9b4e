/*
 * Describes the Navigation-component action R.id.action_favorites_to_busline_detail, which carries
 * a bus line id, name and code plus a screen title, all as strings. The constructor stores them in
 * a map under fixed upper-case keys. getArguments copies each present key into a fresh Bundle for
 * the navigation call. equals and hashCode compare the same four values, along with whether each
 * key is present.
 */
package app.favorites;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cydavex.otobusumnerede.R;

import java.util.HashMap;

public final class ActionFavoritesToBuslineDetail implements NavDirections {
    /**
     * Maps each argument key to its String value, with null allowed. It is filled once in the
     * constructor, and every getter reads from it.
     */
    public final HashMap arguments;

    public final String getBuslineId() {
        return (String) this.arguments.get("BUSLINE_ID");
    }

    public final String getBuslineName() {
        return (String) this.arguments.get("BUSLINE_NAME");
    }

    public final String getBuslineCode() {
        return (String) this.arguments.get("BUSLINE_CODE");
    }

    public final String getScreenTitle() {
        return (String) this.arguments.get("SCREEN_TITLE");
    }

    @Override
    public final int getActionId() {
        return R.id.action_favorites_to_busline_detail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle object = new Bundle();
        // containsKey is true even when the value is null, so a null id still becomes a BUSLINE_ID
        // entry that holds null.
        if (this.arguments.containsKey("BUSLINE_ID")) {
            object.putString("BUSLINE_ID", (String) this.arguments.get("BUSLINE_ID"));
        }
        if (this.arguments.containsKey("BUSLINE_NAME")) {
            object.putString("BUSLINE_NAME", (String) this.arguments.get("BUSLINE_NAME"));
        }
        if (this.arguments.containsKey("BUSLINE_CODE")) {
            object.putString("BUSLINE_CODE", (String) this.arguments.get("BUSLINE_CODE"));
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
        ActionFavoritesToBuslineDetail actionFavoritesToBuslineDetail = (ActionFavoritesToBuslineDetail) object;
        // Key presence is checked before the value. Without it, a missing key and a key mapped to
        // null would look equal, because both getters return null.
        if (this.arguments.containsKey("BUSLINE_ID") != actionFavoritesToBuslineDetail.arguments.containsKey("BUSLINE_ID")) {
            return false;
        }
        if (getBuslineId() != null ? !getBuslineId().equals(actionFavoritesToBuslineDetail.getBuslineId()) : actionFavoritesToBuslineDetail.getBuslineId() != null) {
            return false;
        }
        if (this.arguments.containsKey("BUSLINE_NAME") != actionFavoritesToBuslineDetail.arguments.containsKey("BUSLINE_NAME")) {
            return false;
        }
        if (getBuslineName() != null ? !getBuslineName().equals(actionFavoritesToBuslineDetail.getBuslineName()) : actionFavoritesToBuslineDetail.getBuslineName() != null) {
            return false;
        }
        if (this.arguments.containsKey("BUSLINE_CODE") != actionFavoritesToBuslineDetail.arguments.containsKey("BUSLINE_CODE")) {
            return false;
        }
        if (getBuslineCode() != null ? !getBuslineCode().equals(actionFavoritesToBuslineDetail.getBuslineCode()) : actionFavoritesToBuslineDetail.getBuslineCode() != null) {
            return false;
        }
        if (this.arguments.containsKey("SCREEN_TITLE") != actionFavoritesToBuslineDetail.arguments.containsKey("SCREEN_TITLE")) {
            return false;
        }
        if (getScreenTitle() != null ? !getScreenTitle().equals(actionFavoritesToBuslineDetail.getScreenTitle()) : actionFavoritesToBuslineDetail.getScreenTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The trailing * 31 is applied here, so the return line only adds the title hash. Each
        // null string adds 0.
        int hashCode = ((((((getBuslineId() != null ? getBuslineId().hashCode() : 0) + 31) * 31) + (getBuslineName() != null ? getBuslineName().hashCode() : 0)) * 31) + (getBuslineCode() != null ? getBuslineCode().hashCode() : 0)) * 31;
        if (getScreenTitle() != null) {
            i = getScreenTitle().hashCode();
        }
        // Example: id "A" (hash 65) with the rest null gives 96 * 31 * 31 * 31 = 2859936, times 31
        // = 88658016, plus the action id.
        return ((hashCode + i) * 31) + R.id.action_favorites_to_busline_detail;
    }

    @Override
    public final String toString() {
        // The labels leave out the underscores used by the map and Bundle keys.
        return "ActionFavoritesToBuslineDetail(actionId=" + R.id.action_favorites_to_busline_detail + "){BUSLINEID=" + getBuslineId() + ", BUSLINENAME=" + getBuslineName() + ", BUSLINECODE=" + getBuslineCode() + ", SCREENTITLE=" + getScreenTitle() + "}";
    }

    /**
     * Argument order is id, name, code, title. The bus stop action takes name, code, direction,
     * title instead, so the two orders are easy to confuse.
     */
    public ActionFavoritesToBuslineDetail(String str, String str2, String str3, String str4) {
        this.arguments = new HashMap();
        this.arguments.put("BUSLINE_ID", str);
        this.arguments.put("BUSLINE_NAME", str2);
        this.arguments.put("BUSLINE_CODE", str3);
        this.arguments.put("SCREEN_TITLE", str4);
    }
}
