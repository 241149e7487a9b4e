/*
 * Keeps final references to a cancel button, a CardView and two AppCompatTextViews, filled once by
 * the subclass constructor. No observable fields are registered, so onFieldChange returns false
 * for every change.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageSettingsBindingBase extends ViewDataBinding {
    public final AppCompatButton cancelButton;

    public final CardView languageCard;

    public final AppCompatTextView saveText;

    public final AppCompatTextView languageText;

    /**
     * saveText and languageText are both AppCompatTextView, so swapping their arguments compiles.
     * LanguageSettingsBinding passes the save view (slot 7) first and tvLanguage (slot 5) second.
     */
    public LanguageSettingsBindingBase(Object _bindingComponent, View _root,
                                          AppCompatButton cancelButton,
                                          CardView languageCard,
                                          AppCompatTextView saveText,
                                          AppCompatTextView languageText) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.languageCard = languageCard;
        this.saveText = saveText;
        this.languageText = languageText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
