/*
 * Holds final references to the views of a bus line detail screen: arrival and departure buttons,
 * favorite and arrow icons, schedule, announcement and telleNo sections, a progress overlay, a
 * stop list inside a swipe-to-refresh container, and a line spinner. A concrete subclass finds
 * these views in the inflated layout and passes them to the constructor, and callers then read the
 * fields directly. No data fields are observed, so views change only through the subclass's
 * executeBindings and through code that uses these references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractBuslineDetailBinding extends ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and never replaced, so a reference stays
     * valid for as long as this binding exists.
     */
    public final TextView btnArrival;
    public final TextView btnDeparture;
    public final ImageView imgChangeDeparture;
    public final ImageView imgArrow;
    public final FrameLayout helpLayout;
    public final AppCompatImageView imgFavorite;
    public final LinearLayout announcementLayout;
    public final LinearLayout scheduleLayout;
    public final LinearLayout telleNoLayout;
    public final FrameLayout progressSearchLayout;
    public final MaterialTextView progressTitle;
    public final MaterialTextView progressTravia;
    public final RecyclerView stopsRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatSpinner lineSpinner;
    public final TextView buslineName;

    public AbstractBuslineDetailBinding(Object _bindingComponent, View _root, TextView btnArrival,
                                        TextView btnDeparture, ImageView imgChangeDeparture,
                                        ImageView imgArrow, AppCompatImageView imgFavorite,
                                        FrameLayout helpLayout, LinearLayout announcementLayout,
                                        LinearLayout scheduleLayout, LinearLayout telleNoLayout,
                                        FrameLayout progressSearchLayout, MaterialTextView progressTitle,
                                        MaterialTextView progressTravia, RecyclerView stopsRecyclerView,
                                        SwipeRefreshLayout refreshLayout, AppCompatSpinner lineSpinner,
                                        TextView buslineName) {
        // The trailing 0 is the number of observable fields this binding tracks; none are tracked,
        // which matches onFieldChange always declining.
        super(_bindingComponent, _root, 0);
        this.btnArrival = btnArrival;
        this.btnDeparture = btnDeparture;
        this.imgChangeDeparture = imgChangeDeparture;
        this.imgArrow = imgArrow;
        this.imgFavorite = imgFavorite;
        this.helpLayout = helpLayout;
        this.announcementLayout = announcementLayout;
        this.scheduleLayout = scheduleLayout;
        this.telleNoLayout = telleNoLayout;
        this.progressSearchLayout = progressSearchLayout;
        this.progressTitle = progressTitle;
        this.progressTravia = progressTravia;
        this.stopsRecyclerView = stopsRecyclerView;
        this.refreshLayout = refreshLayout;
        this.lineSpinner = lineSpinner;
        this.buslineName = buslineName;
    }

    /**
     * Hook for wiring click and other listeners onto the views above; each concrete subclass
     * decides what, if anything, it attaches.
     */
    public abstract void bindViewActions();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is nothing to react to, so every change notification is
        // reported as needing no rebind.
        return false;
    }
}
