/*
 * Binds the main screen layout, which has a drawer, a navigation view, a tab layout, a bottom
 * card, fragment containers, a toolbar and two text views. Eleven ids map to slots 1–11 and slot 0
 * is the root RelativeLayout. Eight views go to the MainActivityBinding constructor and the other
 * four are cast into locals. There are no variables: invalidateAll sets flag 1, executeBindings
 * clears it, and setVariable returns true for every index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView;

public final class MainFormBinding extends MainActivityBinding {
    /**
     * Maps layout view ids to bindings-array slots 1–11; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.main_form_fragment, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.cvBottom, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.clTabLayout, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.tabLayout, 4);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.drawerLayout, 5);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.root, 6);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.fragment, 7);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.toolbarView, 8);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.nav_view, 9);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.tvRecommendApp, 10);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.version_no, 11);
    }

    public MainFormBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots: the root plus eleven ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, VIEW_IDS));
    }

    private MainFormBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 0 root, 2 cvBottom, 5 drawerLayout, 7
        // fragment, 9 nav_view, 4 tabLayout, 10 tvRecommendApp, 11 version_no. Slots 1, 3, 6 and 8
        // are cast into locals below instead.
        super(dataBindingComponent, root, (RelativeLayout) bindings[0], (CardView) bindings[2], (DrawerLayout) bindings[5], (FragmentContainerView) bindings[7], (NavigationView) bindings[9], (TabLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[11]);
        this.dirtyFlags = -1;
        // Each cast checks the class of a mapped view, so a layout whose view at one of these ids
        // has a different class throws ClassCastException during construction.
        ConstraintLayout tabLayoutContainer = (ConstraintLayout) bindings[3];
        FragmentContainerView mainFormFragment = (FragmentContainerView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[6];
        ToolbarView toolbarView = (ToolbarView) bindings[8];
        // contentLayout is a field set by the parent constructor; its tag is cleared once mapping
        // is done.
        this.contentLayout.setTag((Object) null);
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // With no variables, bit 0 (value 1) alone serves as the invalidate-all flag.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Returns true for every index without reading source, so no call is ever reported as an
        // unknown variable.
        return true;
    }
}
