// Stand-in for Google Play services base: GoogleApiAvailability. The services the app asks for are
// provided by the stand-ins in stubs/, so it answers them as available (ConnectionResult.SUCCESS).
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // minApkVersion is ignored, unlike the library, which checks the installed version against
        // it.
        return ConnectionResult.SUCCESS;
    }
}
