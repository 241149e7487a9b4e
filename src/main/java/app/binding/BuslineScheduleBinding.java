/*
 * Base binding for the bus line schedule screen. It holds sixteen views that a subclass passes in
 * after mapping the layout: the toolbar, tabs, arrival and departure buttons, images, two lists,
 * the help frame and the progress overlay. It tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView;

public abstract class BuslineScheduleBinding extends ViewDataBinding {

    public final TextView arrivalButton;
    public final TextView busLineNameText;
    public final RecyclerView busLineTableList;
    public final TabLayout buslineTabs;
    public final TextView departureButton;
    public final ImageView changeDepartureImage;
    public final AppCompatImageView favoriteImage;

    public final ImageView guzergahImage;
    public final FrameLayout helpFrame;
    public final ConstraintLayout guzergahLayout;
    public final RecyclerView guzergahInfoList;
    public final FrameLayout progressSearchFrame;
    public final MaterialTextView progressTitle;
    public final MaterialTextView progressTravia;
    public final ToolbarView toolbar;
    public final TextView ticketText;

    /**
     * Parameters come in a different order from the field declarations, and subclasses must pass
     * them in this exact order. Several share a type (two TextView buttons, two RecyclerViews, two
     * MaterialTextViews, two FrameLayouts, two ImageViews), so a swapped pair would still compile.
     */
    public BuslineScheduleBinding(Object bindingComponent, View view, TextView arrivalButton, TextView departureButton, TabLayout buslineTabs, ImageView changeDepartureImage, AppCompatImageView favoriteImage, ImageView guzergahImage, FrameLayout helpFrame, ConstraintLayout guzergahLayout, FrameLayout progressSearchFrame, MaterialTextView progressTitle, MaterialTextView progressTravia, RecyclerView busLineTableList, RecyclerView guzergahInfoList, ToolbarView toolbar, TextView busLineNameText, TextView ticketText) {

        // A field count of 0 means no observable fields, matching onFieldChange returning false.
        super(bindingComponent, view, 0);
        this.arrivalButton = arrivalButton;
        this.departureButton = departureButton;
        this.buslineTabs = buslineTabs;
        this.changeDepartureImage = changeDepartureImage;
        this.favoriteImage = favoriteImage;
        this.guzergahImage = guzergahImage;
        this.helpFrame = helpFrame;
        this.guzergahLayout = guzergahLayout;
        this.progressSearchFrame = progressSearchFrame;
        this.progressTitle = progressTitle;
        this.progressTravia = progressTravia;
        this.busLineTableList = busLineTableList;
        this.guzergahInfoList = guzergahInfoList;
        this.toolbar = toolbar;
        this.busLineNameText = busLineNameText;
        this.ticketText = ticketText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
