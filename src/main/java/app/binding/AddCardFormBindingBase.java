/*
 * Keeps final references to the four views of a form layout (a CoordinatorLayout root, a button,
 * an editable text field and a text view), which a subclass constructor hands in once. No
 * observable fields are registered, so onFieldChange has nothing to react to, and each concrete
 * subclass supplies the binding pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AddCardFormBindingBase extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    public final AppCompatButton actionButton;

    public final AppCompatEditText inputText;

    public final AppCompatTextView messageText;

    public AddCardFormBindingBase(Object _bindingComponent, View _root,
                                     CoordinatorLayout rootLayout,
                                     AppCompatButton actionButton,
                                     AppCompatEditText inputText,
                                     AppCompatTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.messageText = messageText;
    }

    /**
     * Redeclared public, so the binding pass can be called from outside the package; every
     * concrete subclass must implement it.
     */
    public abstract void executeBindings();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
