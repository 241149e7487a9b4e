/*
 * Base binding for a row with left and right containers and a title view. It also has a public,
 * non-final item field that stays null until a caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponseItem;

public abstract class IstanbulCardPointsBaseBinding extends ViewDataBinding {

    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView titleText;
    /**
     * Passing 0 local fields means nothing is observed, so onFieldChange below returns false.
     */
    public IstanbulCardPointsBaseBinding(Object localFieldResources, View root,  LinearLayout leftContainer, LinearLayout rightContainer, TextView titleText) {        super(localFieldResources, root, 0);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
}

	public static final int DEFAULT_VALUE = 0;
    /**
     * Not set by the constructor, so it holds null until assigned.
     */
    public IstanbulCardPointsResponseItem  item ;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
