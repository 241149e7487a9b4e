// Stand-in for Google Play services maps: MapsInitializer. The stand-in maps need no set-up, so it
// answers success (ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
