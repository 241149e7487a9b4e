/*
 * Binds the add-favorite-place layout. Its four tagged views are mapped into an array once, and
 * the map view and the select button are handed to FavoritePoiBaseBinding. One dirty-flag word
 * records whether a rebind is pending. The constructor ends with invalidateAll, so a new binding
 * starts with work pending. executeBindings resets the flags, and setVariable accepts variable id
 * 1 as an AddFavoritePoiFragment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiFragment;

public final class AddFavoritePoiBinding extends FavoritePoiBaseBinding {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll runs. Every read and write below locks this binding.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding index of each view id in the layout
    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.favoritesMap, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.iv_pin, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.btn_select, 3);
    }

    public AddFavoritePoiBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is the highest index in sViewsWithIds (3) plus one, which leaves slot 0
        // for the tagged root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private AddFavoritePoiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other base classes, FavoritePoiBaseBinding takes the root first and the
        // component last. Slot 1 must be a MapView and slot 3 a MaterialButton, or these casts
        // throw ClassCastException.
        super(root
                , (MapView) bindings[1]
                , (MaterialButton) bindings[3]
                , bindingComponent
                );
        final androidx.appcompat.widget.AppCompatImageView ivPin = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag lets the binding be found again from its root view.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets it back
            // to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Only id 1 returns true. A value of another class makes the cast throw
        // ClassCastException, while null passes the cast.
        boolean variableSet = true;
        switch (localFieldId) {
        case 1 :
            final AddFavoritePoiFragment fragment = (AddFavoritePoiFragment) data;
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

}
