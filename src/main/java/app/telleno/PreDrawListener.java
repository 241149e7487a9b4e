package app.telleno;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public final boolean onPreDraw() {
        // Drawing always proceeds.
        // Returning false would cancel the pending draw pass.
        return true;
    }
}
