/*
 * Declares the shared view fields for a feedback form: three text inputs, a send button and three
 * photo slots, each slot made of a frame, an image, a plain View, an add icon and a close button.
 * A subclass supplies the views through the constructor and must implement updateViews; field
 * changes never mark the binding dirty because onFieldChange returns false.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedBackBaseBinding extends ViewDataBinding {

    /**
     * Fields come in One, Two and Three groups, one per photo slot, so a slot change has to touch
     * each of its five fields and the constructor together.
     */
    public final ImageView addOneIcon;

    public final ImageView addThreeIcon;

    public final ImageView addTwoIcon;

    public final ImageButton btnCloseOne;

    public final ImageButton btnCloseThree;

    public final ImageButton btnCloseTwo;

    public final EditText description;

    public final FrameLayout frameOne;

    public final FrameLayout frameThree;

    public final FrameLayout frameTwo;

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final EditText nameAndSurname;

    public final TextView sendBtn;

    public final EditText title;

    public final View viewOne;

    public final View viewThree;

    public final View viewTwo;

    public FeedBackBaseBinding(Object _bindingComponent, View _root,
        ImageView addOneIcon, ImageView addThreeIcon, ImageView addTwoIcon,
        ImageButton btnCloseOne, ImageButton btnCloseThree, ImageButton btnCloseTwo,
        EditText description, FrameLayout frameOne, FrameLayout frameThree, FrameLayout frameTwo,
        ImageView imageOne, ImageView imageThree, ImageView imageTwo, EditText nameAndSurname,
        TextView sendBtn, EditText title, View viewOne, View viewThree, View viewTwo) {
        // The 0 tells ViewDataBinding this binding observes no local fields, which matches
        // onFieldChange handling none.
        super(_bindingComponent, _root, 0);
        this.addOneIcon = addOneIcon;
        this.addThreeIcon = addThreeIcon;
        this.addTwoIcon = addTwoIcon;
        this.btnCloseOne = btnCloseOne;
        this.btnCloseThree = btnCloseThree;
        this.btnCloseTwo = btnCloseTwo;
        this.description = description;
        this.frameOne = frameOne;
        this.frameThree = frameThree;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.nameAndSurname = nameAndSurname;
        this.sendBtn = sendBtn;
        this.title = title;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    public abstract void updateViews();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never requests a rebind of this
        // binding.
        return false;
    }
}
