/*
 * Shows the code of a metrobus Line in a card's text view. setVariable stores the line and ORs
 * value 1 into dirtyFlags, and invalidateAll sets value 2. executeBindings takes and clears the
 * flags under the lock, then writes line.getCode() into lineCodeView when either value was
 * present.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line;
import com.cydavex.otobusumnerede.R;

public final class MetrobusLineBinding extends MetrobusLineBaseBinding {
    public long dirtyFlags;

    public MetrobusLineBinding(DataBindingComponent component, View source) {
        // Two slots with no id table: slot 0 is the root card and slot 1 the code text view, both
        // placed by mapBindings.
        this(component, source, ViewDataBinding.mapBindings(component, source, 2, null, null));
    }

    private MetrobusLineBinding(DataBindingComponent component, View source, Object[] boundObjects) {
        super(component, source, (CardView) boundObjects[0], (TextView) boundObjects[1]);
        this.dirtyFlags = -1L;
        this.lineCard.setTag(null);
        this.lineCodeView.setTag(null);
        source.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the bit that executeBindings tests together with the line bit through its
            // mask of 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is the line; any other id returns false and leaves the fields and flags
        // unchanged.
        if (2 == variableId) {
            this.line = (Line) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // notifyChange() is called before requestRebind; it is not shown here.
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public final void executeBindings() {
        long dirtyFlags;
        String code;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A setVariable call that
            // arrives during the pass therefore raises a fresh bit and requests another rebind
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Line line = this.line;
        // Mask 3 covers both bits. After setVariable alone, 1 & 3 is 1; after invalidateAll, 2 & 3
        // is 2; with no pending bit the result is 0 and the text view is left untouched.
        long dirtyFlagsAndLine = dirtyFlags & 3;
        if (dirtyFlagsAndLine != 0) {
            // A null line yields a null code, and setText then receives null.
            if (line != null) {
                code = line.getCode();
            } else {
                code = null;
            }
        } else {
            code = null;
        }
        if (dirtyFlagsAndLine != 0) {
            TextViewBindingAdapter.setText(this.lineCodeView, code);
        }
    }
}
