/*
 * Describes one Navigation-component action, identified by R.id.action_favorite_to_add_poi, that
 * carries two boolean arguments, homeAvailable and workAvailable. The constructor stores both
 * flags in a map under those string keys. getArguments copies whichever keys are present into a
 * new Bundle, using the same key names that AddFavoritePoiFragmentArgs.fromBundle requires.
 * equals, hashCode and toString all read the flags through the getters.
 */
package app.favorites;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cydavex.otobusumnerede.R;

import java.util.HashMap;

public final class ActionFavoriteToAddPoi implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts both keys, so each getter's unboxing finds a
     * Boolean.
     */
    public final HashMap arguments;

    public final boolean getHomeAvailable() {
        return ((Boolean) this.arguments.get("homeAvailable")).booleanValue();
    }

    public final boolean getWorkAvailable() {
        return ((Boolean) this.arguments.get("workAvailable")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_favorite_to_add_poi;
    }

    @Override
    public final Bundle getArguments() {
        Bundle object = new Bundle();
        if (this.arguments.containsKey("homeAvailable")) {
            object.putBoolean("homeAvailable", ((Boolean) this.arguments.get("homeAvailable")).booleanValue());
        }
        if (this.arguments.containsKey("workAvailable")) {
            object.putBoolean("workAvailable", ((Boolean) this.arguments.get("workAvailable")).booleanValue());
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
        ActionFavoriteToAddPoi actionFavoriteToAddPoi = (ActionFavoriteToAddPoi) object;
        // Two actions match only when each key is present in both or in neither and the flag
        // values agree. The action id is fixed per class, so it is not compared.
        if (this.arguments.containsKey("homeAvailable") != actionFavoriteToAddPoi.arguments.containsKey("homeAvailable") || getHomeAvailable() != actionFavoriteToAddPoi.getHomeAvailable() || this.arguments.containsKey("workAvailable") != actionFavoriteToAddPoi.arguments.containsKey("workAvailable") || getWorkAvailable() != actionFavoriteToAddPoi.getWorkAvailable()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: home true and work false give ((1 + 31) * 31 + 0) * 31 = 30752, plus the action
        // id.
        return (31 * ((((getHomeAvailable() ? 1 : 0) + 31) * 31) + (getWorkAvailable() ? 1 : 0))) + R.id.action_favorite_to_add_poi;
    }

    @Override
    public final String toString() {
        return "ActionFavoriteToAddPoi(actionId=" + R.id.action_favorite_to_add_poi + "){homeAvailable=" + getHomeAvailable() + ", workAvailable=" + getWorkAvailable() + "}";
    }

    public ActionFavoriteToAddPoi(boolean z, boolean z2) {
        this.arguments = new HashMap();
        this.arguments.put("homeAvailable", Boolean.valueOf(z));
        this.arguments.put("workAvailable", Boolean.valueOf(z2));
    }
}
