package callbacks

import androidx.viewpager2.widget.ViewPager2
import com.cydavex.mobiett.ui.activity.OnBoardingActivity

/** Keeps the activity's page in step with swipes, so the next button goes on from there. */
class OnBoardingPageChangeCallback(private val activity: OnBoardingActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.startPage = position
    }
}
