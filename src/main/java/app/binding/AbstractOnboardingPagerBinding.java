/*
 * Holds the onboarding pager's ViewPager2, its dots indicator, a close button and a title. No
 * observable fields are watched, so the binding never rebinds on its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class AbstractOnboardingPagerBinding extends ViewDataBinding {
    public final DotsIndicator dotsIndicator;
    public final ImageButton closeButton;
    public final TextView pageTitleText;
    public final ViewPager2 viewPager;

    public AbstractOnboardingPagerBinding(Object dataBindingComponent, View root, DotsIndicator dotsIndicator, ImageButton closeButton, TextView pageTitleText, ViewPager2 viewPager) {
        // Zero observable fields are registered with the base class.
        super(dataBindingComponent, root, 0);
        this.dotsIndicator = dotsIndicator;
        this.closeButton = closeButton;
        this.pageTitleText = pageTitleText;
        this.viewPager = viewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
