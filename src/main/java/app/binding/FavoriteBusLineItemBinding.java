/*
 * Binding for a favorite bus line row. A three-entry id table places the icon, title and favorite
 * image in slots 1 to 3, and the root ConstraintLayout sits in slot 0 as itemLayout. The
 * constructor passes these slots to the base class, tags the root with this binding and sets
 * dirtyFlags to 4, which keeps hasPendingBindings true until executeBindings clears it.
 * setVariable accepts two variable ids and binds nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch;
import com.cydavex.otobusumnerede.R;

public final class FavoriteBusLineItemBinding extends BusLineItemBaseBinding {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    public FavoriteBusLineItemBinding(DataBindingComponent component, View source) {
        this(component, source, ViewDataBinding.mapBindings(component, source, 4, null, viewIdIndexMap));
    }

    private FavoriteBusLineItemBinding(DataBindingComponent component, View source, Object[] boundObjects) {
        // The base constructor takes the root, the icon, the favorite image and then the title,
        // which is why slot 3 comes before slot 2 here.
        super(component, source, (ConstraintLayout) boundObjects[0], (ImageView) boundObjects[1], (AppCompatImageView) boundObjects[3], (TextView) boundObjects[2]);
        this.dirtyFlags = -1L;
        this.itemLayout.setTag(null);
        source.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Id 1 expects a BuslinesAndBusStopSearch and id 2 a FavoritesResponseItem, and a value of the
     * wrong type throws ClassCastException. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (1 == variableId) {
            BuslinesAndBusStopSearch search = (BuslinesAndBusStopSearch) variable;
            variableSet = true;
        } else if (2 == variableId) {
            FavoritesResponseItem item = (FavoritesResponseItem) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only clears the flags; no dirty bit selects any view update.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.imIcon, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.img_fav, 3);
    }
}
