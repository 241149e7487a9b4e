/*
 * Binds the onboarding pager screen: a ConstraintLayout root with a ViewPager2, a dots indicator,
 * a skip text and a next button, mapped by id into a five-slot array. The views go to
 * AbstractOnboardingPagerBinding. The only accepted variable is an OnBoardingViewModel at index 7,
 * which is type-checked by a cast but not stored. invalidateAll sets flag 0x2 and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydavex.mobiett.ui.activity.OnBoardingViewModel;
import com.cydavex.otobusumnerede.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnBoardingBindingImpl extends AbstractOnboardingPagerBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.view_pager, 1);
		viewIdMap.put(R.id.dots_indicator, 2);
		viewIdMap.put(R.id.onboarding_skip, 3);
		viewIdMap.put(R.id.nextBtn, 4);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public OnBoardingBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 5, null, viewIdMap));
	}

	private OnBoardingBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		// Arguments follow the superclass order, not slot order: indicator 2, next button 4, skip
		// text 3, pager 1.
		super(data, root, (DotsIndicator) bindings[2], (ImageButton) bindings[4], (TextView) bindings[3],
				(ViewPager2) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int index, Object callback) {
		// Other indices return false; a value that is not an OnBoardingViewModel at index 7 throws
		// ClassCastException.
		if (7 == index) {

			OnBoardingViewModel viewModel = (OnBoardingViewModel) callback;
			return true;
		}
		else {
			return false;
		}
	}
}
