/*
 * Receives the SMS retriever result callback over Binder and settles the stored holder.
 * Transaction code 1 carries an optional Status. The holder is completed with null on success or
 * failed with a StatusException.
 */
package smsretriever;

import android.os.Parcel;
import android.os.Parcelable;

import apis.StatusException;
import app.sync.InAppUpdateManager;
import com.google.android.gms.common.api.Status;

public abstract class SmsResultStub extends SmsRetrieverStub {
    public SmsResultStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback", 0);
    }
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i7) {
        // Every other code is reported as unhandled by returning false.
        if (i != 1)
            return false;
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int marker = ParcelCodec.marker;
        SmsResultCallback callback2 = (SmsResultCallback) this;
        Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
        // A status whose s value is zero or negative counts as success.
        boolean success = status.s <= 0;
        InAppUpdateManager smsCallback = callback2.callback;
        if (success) {
            smsCallback.setResult(null);
        } else {
            smsCallback.setException(new StatusException(status));
        }
        return true;
    }
}
