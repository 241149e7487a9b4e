/*
 * Binds an onboarding page. Four ids, the app logo, a back image, the title and the message, map
 * to slots 1–4, and slot 0 is the root LinearLayout. The parent receives only the component and
 * the root, so the views are cast into locals. One variable, an OnboardingFragment at index 1, is
 * recognized. invalidateAll sets flag 2 and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.utils.customViews.TextViewWithImages;

import app.ui.onboarding.OnboardingFragment;

public final class OnboardingBinding extends MaterialTextBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.onboarding_app_logo, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.onboarding_img_back, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.onboarding_title, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.onboarding_message, 4);
    }

    public OnboardingBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] ldBinding) {
        super(dataBindingComponent, root);
        this.dirtyFlags = -1;
        AppCompatImageView onboardingAppLogo = (AppCompatImageView) ldBinding[1];
        AppCompatImageView onboardingImgBack = (AppCompatImageView) ldBinding[2];
        // The message view must be a TextViewWithImages and the title a TextView; any other class
        // throws ClassCastException here.
        TextViewWithImages onboardingMessage = (TextViewWithImages) ldBinding[4];
        TextView onboardingTitle = (TextView) ldBinding[3];
        ((LinearLayout) ldBinding[0]).setTag((Object) null);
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
            // Value 2 is bit 1, one above the bit for the single variable.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Any index other than 1 returns false.
        if (1 != index) {
            return false;
        }
        // The cast throws ClassCastException for a non-OnboardingFragment source; null passes.
        OnboardingFragment fragment = (OnboardingFragment) source;
        return true;
    }
}
