/*
 * Holds the views of one bus line row and the node shown in it. The concrete subclass fills in the
 * views and turns the node into the row's label text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node;

public abstract class BuslineItemBaseBinding extends ViewDataBinding {

	public static final int NONE;
    
	public final ImageView iconView;
	
	public final LinearLayout containerLayout;
	
	public final TextView labelText;
	
    /**
     * Assigned by the subclass's setVariable and read when bindings execute.
     */
    public Node node;

	static {
		NONE = 0;
	}
	
	public BuslineItemBaseBinding(Object bindingComponent, View lRoot, ImageView iconView,
			LinearLayout containerLayout, TextView labelText) {
		super(bindingComponent, lRoot, 0);
		
		this.iconView = iconView;
		this.containerLayout = containerLayout;
		this.labelText = labelText;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
