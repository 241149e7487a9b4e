/*
 * Holds the main screen's views for a subclass that maps them from a layout: the drawer,
 * navigation view, fragment container, tab bar, card and two text views. No fields are observed,
 * so onFieldChange always returns false.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final CardView cardView;
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final NavigationView navigationView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are the only two parameters that share a type, so a caller that
     * passes them in the wrong order swaps them without any error.
     */
    public MainActivityBinding(Object bindingComponent,  View view,  RelativeLayout contentLayout,   CardView cardView,  DrawerLayout drawerLayout,  FragmentContainerView fragmentContainer,  NavigationView navigationView,  TabLayout tabLayout,  TextView titleText,  TextView subtitleText) {
        // A field count of 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);



        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
