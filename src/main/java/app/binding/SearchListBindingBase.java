/*
 * Keeps final references to two texts, an icon image and a RecyclerView, each assigned once by the
 * subclass constructor. With no observable fields registered, onFieldChange returns false for
 * every change.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBindingBase extends ViewDataBinding {
    public final TextView primaryText;

    public final AppCompatImageView iconImage;

    public final RecyclerView itemList;

    public final TextView secondaryText;

    /**
     * primaryText and secondaryText share a type and sit first and last in the parameter list, so
     * swapping them compiles unnoticed.
     */
    public SearchListBindingBase(Object _bindingComponent, View _root,
                                    TextView primaryText,
                                    AppCompatImageView iconImage,
                                    RecyclerView itemList,
                                    TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.secondaryText = secondaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
