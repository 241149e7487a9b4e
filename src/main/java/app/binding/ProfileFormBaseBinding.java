/*
 * Base binding for a profile-style form. It holds twelve views as final fields, set once in the
 * constructor: six text views, a submit button, a CustomSpinner, three EditText inputs and a
 * container. It observes no local fields and leaves updateBindings for each subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.ui.custom.CustomSpinner;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatButton submitButton;
    public final CustomSpinner spinner;
    public final EditText nameInput;
    public final AppCompatTextView lineText;
    public final AppCompatTextView valueText;
    public final LinearLayout container;
    public final MaterialTextView descriptionText;
    public final MaterialTextView timeText;
    public final AppCompatTextView statusText;
    public final EditText firstInput;
    public final EditText secondInput;
    /**
     * Arguments are assigned by position, so a subclass must pass its views in exactly this order.
     * Swapping two views of the same type still compiles but fills the wrong field.
     */
    public ProfileFormBaseBinding(Object localFieldResources, View root,  AppCompatTextView titleText, AppCompatButton submitButton, CustomSpinner spinner, EditText nameInput, AppCompatTextView lineText, AppCompatTextView valueText, LinearLayout container, MaterialTextView descriptionText, MaterialTextView timeText, AppCompatTextView statusText, EditText firstInput, EditText secondInput) {        super(localFieldResources, root, 0);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.spinner = spinner;
        this.nameInput = nameInput;
        this.lineText = lineText;
        this.valueText = valueText;
        this.container = container;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
}

    /**
     * Each concrete subclass supplies this method, and the base class itself never calls it.
     */
    public abstract void updateBindings();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
