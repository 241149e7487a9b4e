/*
 * Holds a list and a layout with two buttons for subclasses that map them from a layout; it
 * observes no fields, so onFieldChange always returns false.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListActionsBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout buttonLayout;
    public final RecyclerView listView;

    public ListActionsBinding(Object bindingComponent,  View view, MaterialButton primaryButton, AppCompatButton secondaryButton,  LinearLayout buttonLayout, RecyclerView listView) {
        // Passes a field count of 0, so there are no observable fields for onFieldChange to
        // handle.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;

        this.buttonLayout = buttonLayout;
        this.listView = listView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
