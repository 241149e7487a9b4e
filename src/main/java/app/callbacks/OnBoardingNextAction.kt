package app.callbacks

import com.cydavex.mobiett.ui.activity.OnBoardingActivity
import app.binding.AbstractOnboardingPagerBinding

/**
 * Action that moves the onboarding pager to the next page,
 * finishing onboarding once the page index goes past 3.
 *
 * @param activity The onboarding screen.
 * @param binding The binding holding the pager.
 */
class OnBoardingNextAction(
    val activity: OnBoardingActivity,
    val binding: AbstractOnboardingPagerBinding
) : Function0<Unit> {

    override fun invoke() {
        // startPage is incremented before the check, so pressing next on page 3 finishes rather
        // than showing page 4.
        activity.startPage += 1
        if (activity.startPage > 3) {
            OnBoardingActivity.finishOnboarding(activity)
        } else {
            // The second argument true requests a smooth scroll to the page.
            binding.viewPager.setCurrentItem(activity.startPage, true)
        }
    }
}
