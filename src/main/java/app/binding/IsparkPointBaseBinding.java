/*
 * Holds the views of one parking point row and the point item it shows. The concrete subclass
 * finds the views and writes the point's data into them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponseItem;

public abstract class IsparkPointBaseBinding extends ViewDataBinding {

	public static final int NONE;
    
	public final LinearLayout directionLayout;
	
	public final LinearLayout rootLayout;
	
	public final TextView capacityText;
	
	public final TextView distanceText;
	
	public final TextView typeText;
	
    /**
     * Assigned by the subclass's setVariable before a rebind is requested, and read when bindings
     * execute.
     */
    public IsparkPointsResponseItem point;

	static {
		NONE = 0;
	}
	
	public IsparkPointBaseBinding(Object bindingComponent, View lRoot, LinearLayout directionLayout,
			LinearLayout rootLayout, TextView capacityText, TextView distanceText, TextView typeText) {
		// No observed local fields are registered.
		super(bindingComponent, lRoot, 0);
		
		this.directionLayout = directionLayout;
		this.rootLayout = rootLayout;
		this.capacityText = capacityText;
		this.distanceText = distanceText;
		this.typeText = typeText;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
