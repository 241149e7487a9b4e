package app.callbacks

import com.cydavex.mobiett.ui.activity.OnBoardingActivity

/**
 * Action that finishes the onboarding flow of [activity].
 *
 * @param activity The onboarding screen to finish.
 */
class OnBoardingFinishAction(
    val activity: OnBoardingActivity
) : Function0<Unit> {

    override fun invoke() {
        // Goes through the same finishOnboarding used when the next action passes the last page,
        // so both exits behave alike.
        OnBoardingActivity.finishOnboarding(activity)
    }
}
