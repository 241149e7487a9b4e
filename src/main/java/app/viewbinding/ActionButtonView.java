package app.viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included bullet layout in a route path row; kind tells which layout it is.
 */
public final class ActionButtonView implements ViewBinding {
    public final int kind;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    public ActionButtonView(int kind, @NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
        this.kind = kind;
        this.rootView = rootView;
        this.layout = layout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
