/*
 * Abstract holder for an image and text pair, kept as final fields set once by subclasses; zero
 * observable fields are registered, so onFieldChange returns false.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView imageView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }


    public ImageTextBinding(Object bindingComponent, View root,
                            AppCompatImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);

        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
