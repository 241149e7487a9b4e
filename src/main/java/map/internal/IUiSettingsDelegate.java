/*
 * UI settings contract with a single call that enables all map gestures.
 */
package map.internal;

import android.os.IInterface;

public interface IUiSettingsDelegate extends IInterface {
    void setAllGesturesEnabled();
}
