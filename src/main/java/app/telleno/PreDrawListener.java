package app.telleno;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public final boolean onPreDraw() {
        // Reads the current offset; drawing always proceeds.
        int x = ScrollPosition.offset.x;
        // Returning false would cancel the pending draw pass.
        return true;
    }
}
