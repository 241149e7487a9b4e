/*
 * Base Binder for the SMS retriever interfaces. The constructor registers the object under the
 * given descriptor, and type decides how onTransact routes incoming calls. Types 0 and 2 go
 * through dispatchTransaction, which subclasses such as SmsResultStub override. Type 1 goes
 * through handleTransaction. asBinder returns the stub itself, so the stub can be passed to
 * another process directly.
 */
package smsretriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SmsRetrieverStub extends Binder implements IInterface {
    public final int type;
    public SmsRetrieverStub(String str, int i) {
        this.type = i;
        // All three branches attach in the same way; only the stored type differs.
        switch (i) {
            case 2:
                attachInterface(this, str);
                break;
            case 1:
                attachInterface(this, str);
                break;
            default:
                attachInterface(this, str);
                break;
        }
    }
    private void unhandledCallbackTransaction(int i, Parcel parcel, Parcel parcel2, int i7) {
        throw null;
    }
    private void unhandledTransaction(int i, Parcel parcel, Parcel parcel2, int i7) {
        throw null;
    }
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i7) {
        throw null;
    }
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i7) throws RemoteException {
        // Codes above 16777215, Binder's last user transaction code, are offered to Binder's own
        // handling first. User codes must carry this stub's descriptor, or enforceInterface throws
        // SecurityException.
        switch (this.type) {
            case 0:
                if (i > 16777215) {
                    // A system code that Binder does not handle still falls through to the
                    // subclass dispatch.
                    if (super.onTransact(i, parcel, parcel2, i7))
                        return true;
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(i, parcel, parcel2, i7);
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i7))
                        return true;
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(i, parcel, parcel2, i7);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i7))
                        return true;
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(i, parcel, parcel2, i7);
        }
    }
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i7) {
        switch (this.type) {
            case 0:
                unhandledCallbackTransaction(i, parcel, parcel2, i7);
                throw null;
            default:
                unhandledTransaction(i, parcel, parcel2, i7);
                throw null;
        }
    }
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
