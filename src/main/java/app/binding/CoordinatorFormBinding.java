/*
 * Abstract base for a form inside a CoordinatorLayout with a title, subtitle, three check boxes, a
 * comment field and a submit button. Subclasses find the views and pass them in; this class keeps
 * them as final fields and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleView;
    public final AppCompatButton submitButton;
    public final TextView subtitleView;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final EditText commentInput;
    public final ConstraintLayout rootLayout;


    public CoordinatorFormBinding(Object bindingComponent, View root,
                                  CoordinatorLayout coordinatorLayout, TextView titleView, AppCompatButton submitButton, TextView subtitleView, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, EditText commentInput, ConstraintLayout rootLayout) {
        // Zero observable fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0);

        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.subtitleView = subtitleView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.commentInput = commentInput;
        this.rootLayout = rootLayout;
    }

    /**
     * Redeclared abstract so each concrete form must supply its own binding pass.
     */
    public abstract void executeBindings();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
