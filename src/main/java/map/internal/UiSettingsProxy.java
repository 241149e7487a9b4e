package map.internal;

import android.os.IBinder;
import android.os.Parcel;

import ipc.BaseProxy;
import modeldelegate.ParcelHelper;

/**
 * Binder proxy for IUiSettingsDelegate.
 */
public final class UiSettingsProxy extends BaseProxy implements IUiSettingsDelegate {
    // REGION - Constructor

    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 1);
    }

    // ENDREGION

    // REGION - Public Methods

    @Override
    public void setAllGesturesEnabled() {
        Parcel data = obtainParcel();
        // Reads ParcelHelper's static field before writing; the value itself is not used
        int initFlag = ParcelHelper.initFlag;
        // 1 encodes true, so this enables all gestures.
        data.writeInt(1);
        // Sent without reading a reply.
        this.transactWithoutResult(1, data);
    }

    // ENDREGION
}
