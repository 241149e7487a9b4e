/*
 * Holds the notification settings screen's cancel and save controls and its three switches for a
 * subclass that maps them; it tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final Switch generalSwitch;
    public final AppCompatTextView saveButton;
    public final Switch favoriteLineSwitch;
    public final Switch favoriteStopSwitch;

    /**
     * The three Switch parameters come in the order favourite line, favourite stop, general, which
     * differs from the field order; subclasses must match it, because a swap still compiles.
     */
    public NotificationSettingsBinding(Object bindingComponent, View view,  AppCompatButton cancelButton,  AppCompatTextView saveButton, Switch favoriteLineSwitch, Switch favoriteStopSwitch, Switch generalSwitch) {

        super(bindingComponent, view, 0);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.favoriteLineSwitch = favoriteLineSwitch;
        this.favoriteStopSwitch = favoriteStopSwitch;
        this.generalSwitch = generalSwitch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
