/*
 * Holds the three views of a background card layout for subclasses that map them; it observes no
 * fields, so onFieldChange always reports no change.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class BackgroundCardBinding extends ViewDataBinding {

    public static final int emptyId=0;
    public final ConstraintLayout backgroundLayout;
    public final CircularRevealCardView cardView;
    public final TextView backIcon;

    public BackgroundCardBinding(Object bindingComponent,  View view,  ConstraintLayout backgroundLayout,  CircularRevealCardView cardView, TextView backIcon) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, view, 0);
        this.backgroundLayout = backgroundLayout;
        this.cardView = cardView;
        this.backIcon = backIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
