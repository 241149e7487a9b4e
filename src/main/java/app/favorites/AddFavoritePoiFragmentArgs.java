/*
 * Reads the two boolean arguments, homeAvailable and workAvailable, out of a navigation Bundle
 * into a map and exposes them through getters. Both are required: fromBundle throws
 * IllegalArgumentException when either key is absent, so every instance it returns holds both
 * flags. equals, hashCode and toString use only those two flags.
 */
package app.favorites;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AddFavoritePoiFragmentArgs implements NavArgs {
    /**
     * Keyed by the same argument names that ActionFavoriteToAddPoi writes into its Bundle.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AddFavoritePoiFragmentArgs fromBundle(Bundle bundle) {
        AddFavoritePoiFragmentArgs addFavoritePoiFragmentArgs = new AddFavoritePoiFragmentArgs();
        bundle.setClassLoader(AddFavoritePoiFragmentArgs.class.getClassLoader());
        // homeAvailable is checked first, so a Bundle missing both keys names homeAvailable in the
        // exception.
        if (bundle.containsKey("homeAvailable")) {
            addFavoritePoiFragmentArgs.arguments.put("homeAvailable", Boolean.valueOf(bundle.getBoolean("homeAvailable")));
            if (bundle.containsKey("workAvailable")) {
                addFavoritePoiFragmentArgs.arguments.put("workAvailable", Boolean.valueOf(bundle.getBoolean("workAvailable")));
                return addFavoritePoiFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"workAvailable\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"homeAvailable\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxes without a null check. For instances built by fromBundle the key is always set, but a
     * directly constructed instance has an empty map.
     */
    public final boolean getHomeAvailable() {
        return ((Boolean) this.arguments.get("homeAvailable")).booleanValue();
    }

    public final boolean getWorkAvailable() {
        return ((Boolean) this.arguments.get("workAvailable")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddFavoritePoiFragmentArgs addFavoritePoiFragmentArgs = (AddFavoritePoiFragmentArgs) object;
        // Compares key presence and then value for each flag, in the same way as the action class.
        if (this.arguments.containsKey("homeAvailable") != addFavoritePoiFragmentArgs.arguments.containsKey("homeAvailable") || getHomeAvailable() != addFavoritePoiFragmentArgs.getHomeAvailable() || this.arguments.containsKey("workAvailable") != addFavoritePoiFragmentArgs.arguments.containsKey("workAvailable") || getWorkAvailable() != addFavoritePoiFragmentArgs.getWorkAvailable()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the action classes, there is no action id here. Example: both flags true give (1
        // + 31) * 31 + 1 = 993.
        return (((getHomeAvailable() ? 1 : 0) + 31) * 31) + (getWorkAvailable() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AddFavoritePoiFragmentArgs{homeAvailable=" + getHomeAvailable() + ", workAvailable=" + getWorkAvailable() + "}";
    }
}
