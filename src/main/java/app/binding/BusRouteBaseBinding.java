/*
 * Holds direct references to the views of a bus route screen: direction buttons, favorite and help
 * icons, a line spinner, filter and info lists, a map, progress texts and several frames. A
 * concrete subclass finds these views and passes them to the constructor. The constructor stores
 * each one in a final field, so callers reach the views without further lookups. No observable
 * fields are tracked, and updateView is left for the subclass to define.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView;

public abstract class BusRouteBaseBinding extends ViewDataBinding {

    public final TextView arrivalButton;
    public final TextView departureButton;
    public final ImageView changeDepartureIcon;
    public final AppCompatImageView favoriteIcon;
    public final ImageView arrowIcon;
    public final FrameLayout helpFrame;
    public final AppCompatSpinner lineSpinner;
    public final FrameLayout refreshButtonContainer;
    public final ConstraintLayout filterLayout;
    public final RecyclerView filterList;
    public final LinearLayout rootLayout;
    public final ToolbarView toolbar;
    public final TextView busLineNameView;
    public final MapView busRouteMap;
    public final RecyclerView guzergahInfoList;
    // Progress Frame
    public final FrameLayout progressSearchFrame;
    public final MaterialTextView progressTitleView;
    public final MaterialTextView progressTraviaView;
    public final FrameLayout blankFrame;
    public final FrameLayout recycleFrame;

    /**
     * Parameters come in a different order from the field declarations, so a caller must match
     * arguments by position in this list. For example, BusRouteBinding passes the view it found in
     * slot 10 first, and that view becomes arrivalButton.
     */
    public BusRouteBaseBinding(Object _bindingComponent, View _root, TextView arrivalButton, TextView departureButton, FrameLayout refreshButtonContainer, MapView busRouteMap, FrameLayout blankFrame, FrameLayout recycleFrame, ImageView changeDepartureIcon, ImageView arrowIcon, AppCompatImageView favoriteIcon, FrameLayout helpFrame, ConstraintLayout filterLayout, FrameLayout progressSearchFrame, MaterialTextView progressTitleView, MaterialTextView progressTraviaView, LinearLayout rootLayout, RecyclerView filterList, RecyclerView guzergahInfoList, AppCompatSpinner lineSpinner, ToolbarView toolbar, TextView busLineNameView) {
        // Zero local fields means the base class observes nothing, which is why onFieldChange
        // below can simply return false.
        super(_bindingComponent, _root, 0);
        this.arrivalButton = arrivalButton;
        this.departureButton = departureButton;
        this.refreshButtonContainer = refreshButtonContainer;
        this.busRouteMap = busRouteMap;
        this.blankFrame = blankFrame;
        this.recycleFrame = recycleFrame;
        this.changeDepartureIcon = changeDepartureIcon;
        this.arrowIcon = arrowIcon;
        this.favoriteIcon = favoriteIcon;
        this.helpFrame = helpFrame;
        this.filterLayout = filterLayout;
        this.progressSearchFrame = progressSearchFrame;
        this.progressTitleView = progressTitleView;
        this.progressTraviaView = progressTraviaView;
        this.rootLayout = rootLayout;
        this.filterList = filterList;
        this.guzergahInfoList = guzergahInfoList;
        this.lineSpinner = lineSpinner;
        this.toolbar = toolbar;
        this.busLineNameView = busLineNameView;
    }

    /**
     * Hook left to each subclass; BusRouteBinding implements it with an empty body.
     */
    public abstract void updateView();

    /**
     * Reports that no observed field change needs a rebind; with no fields registered there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
