/*
 * Abstract binding for a metrobus line card. It holds the card and its code text view, plus a line
 * field that a subclass fills from setVariable and reads when binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line;

public abstract class MetrobusLineBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CardView lineCard;
    public final TextView lineCodeView;
    /**
     * Null until set; the subclass then shows a null code.
     */
    public Line line;

    public MetrobusLineBaseBinding(Object bindingComponent, View root, CardView lineCard, TextView lineCodeView) {
        super(bindingComponent, root, 0);
        this.lineCard = lineCard;
        this.lineCodeView = lineCodeView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
