// Stand-in for Google Play services maps: RuntimeRemoteException, an unchecked wrapper of a
// RemoteException from the map service.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
