/*
 * Holds the bullet layout's outer LinearLayout and the inner llBullet one as final, non-null
 * fields fixed by the constructor. getRoot returns the outer view, so a binding always points at
 * the same two views.
 */
package viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the bullet layout that a stop row includes: its root and the bullet view.
 */
public final class BulletBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBullet;

    public BulletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBullet) {
        this.rootView = rootView;
        this.llBullet = llBullet;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
