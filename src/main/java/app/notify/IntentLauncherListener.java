/*
 * Forwards an Intent delivered through IntentLauncher's result callback to the host
 * FragmentLauncher's ActivityResultLauncher; a cancel does nothing.
 */
package app.notify;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.profile.IntentLauncher;

public final class IntentLauncherListener implements IntentLauncher.ResultCallback {
    public final FragmentLauncher host;

    public IntentLauncherListener(FragmentLauncher launcher) {
        this.host = launcher;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(Intent intent) {
        ActivityResultLauncher<Intent> resultLauncher;
        FragmentLauncher fragmentLauncher = this.host;
        resultLauncher = fragmentLauncher.resultLauncher;
        // The host's launcher field is read at call time, so if it is still null the intent is
        // silently dropped.
        if (resultLauncher != null) {
            resultLauncher.launch(intent);
        }
    }
}
