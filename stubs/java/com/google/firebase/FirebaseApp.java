// Stand-in for Firebase: FirebaseApp. There is no Firebase project here; the one default app
// stands for it so that the other stand-ins can be asked for by app.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        // Unlike Firebase, this never throws IllegalStateException for an uninitialized default
        // app.
        return DEFAULT;
    }
}
