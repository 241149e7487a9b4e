// Stand-in for Play in-app update: InstallState, the state of an update download.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
