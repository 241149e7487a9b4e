/*
 * Declares a binding base holding seven linear layout sections, numbered One to Seven, which a
 * subclass hands in through the constructor. It observes no fields and never requests a rebind
 * from a field change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutGroupBinding extends ViewDataBinding {

    public final LinearLayout sectionFive;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionSeven;

    public final LinearLayout sectionSix;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionTwo;

    /**
     * Parameter order is alphabetical, Five first and Two last, not numeric, so a subclass must
     * pass its views in that order.
     */
    public LinearLayoutGroupBinding(Object _bindingComponent, View _root,
        LinearLayout sectionFive, LinearLayout sectionFour, LinearLayout sectionOne,
        LinearLayout sectionSeven, LinearLayout sectionSix, LinearLayout sectionThree,
        LinearLayout sectionTwo) {
        super(_bindingComponent, _root, 0);
        this.sectionFive = sectionFive;
        this.sectionFour = sectionFour;
        this.sectionOne = sectionOne;
        this.sectionSeven = sectionSeven;
        this.sectionSix = sectionSix;
        this.sectionThree = sectionThree;
        this.sectionTwo = sectionTwo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
