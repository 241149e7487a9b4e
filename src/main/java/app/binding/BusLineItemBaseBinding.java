/*
 * Holds direct references to a bus line row's layout, icon, favorite icon and title views, which
 * subclasses pass in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Shared view fields for bus line rows; itemLayout is the row's root in
 * FavoriteBusLineItemBinding.
 */
public abstract class BusLineItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView favoriteIcon;
    public final ImageView icon;
    public final ConstraintLayout itemLayout;
    public final TextView titleView;

    public BusLineItemBaseBinding(Object bindingComponent, View root, ConstraintLayout itemLayout, ImageView icon, AppCompatImageView favoriteIcon, TextView titleView) {
        // Passing 0 declares no observable local fields, matching onFieldChange below.
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.favoriteIcon = favoriteIcon;
        this.titleView = titleView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no field change triggers a rebind from this class.
        return false;
    }
}
