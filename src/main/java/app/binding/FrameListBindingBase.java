/*
 * Holds an AppCompatImageView, a FrameLayout and a RecyclerView for a subclass, each final and set
 * once in the constructor. The 0 passed to ViewDataBinding registers no local observable fields,
 * so onFieldChange returns false for every change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBindingBase extends ViewDataBinding {
    public final AppCompatImageView headerImage;

    public final FrameLayout contentFrame;

    public final RecyclerView itemList;

    public FrameListBindingBase(Object _bindingComponent, View _root,
                                   AppCompatImageView headerImage,
                                   FrameLayout contentFrame,
                                   RecyclerView itemList) {
        super(_bindingComponent, _root, 0);
        this.headerImage = headerImage;
        this.contentFrame = contentFrame;
        this.itemList = itemList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
