/*
 * Exposes eight final view references: edit and cancel texts, an image, a LinearLayout row with
 * its own text, a RecyclerView and two more texts. The subclass constructor fills them once from
 * mapped views. Nothing is observed, so onFieldChange returns false for every change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavoriteStopsBindingBase extends ViewDataBinding {
    /**
     * FavoriteStopsBinding fills this from the et_cancel view in slot 2.
     */
    public final TextView cancelText;

    public final TextView editText;

    public final AppCompatImageView addFab;

    public final LinearLayout addFavoriteLayout;

    public final RecyclerView favoritesList;

    public final TextView addFavoriteText;

    public final TextView poiText;

    public final TextView stopLineText;

    public FavoriteStopsBindingBase(Object _bindingComponent, View _root,
                                          TextView cancelText,
                                          TextView editText,
                                          AppCompatImageView addFab,
                                          LinearLayout addFavoriteLayout,
                                          RecyclerView favoritesList,
                                          TextView addFavoriteText,
                                          TextView poiText,
                                          TextView stopLineText) {
        // Argument order matters here. cancelText comes before editText, and all five TextView
        // parameters share a type, so the compiler cannot catch a swapped pair.
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.editText = editText;
        this.addFab = addFab;
        this.addFavoriteLayout = addFavoriteLayout;
        this.favoritesList = favoritesList;
        this.addFavoriteText = addFavoriteText;
        this.poiText = poiText;
        this.stopLineText = stopLineText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
