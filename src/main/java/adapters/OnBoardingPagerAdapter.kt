/*
 * Supplies a ViewPager2 with four onboarding pages. FragmentStateAdapter asks getItemCount for the
 * page count and createFragment for each position it shows; both answers come from pages, so
 * adding a title/message pair adds a page.
 */
package adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.onboarding.OnboardingFragment
import com.cydavex.otobusumnerede.R

/** The onboarding pages: each an OnboardingFragment with its title and message. */
class OnBoardingPagerAdapter(private val hostActivity: FragmentActivity, host: FragmentActivity) : FragmentStateAdapter(host) {

    private val pages = listOf(
        R.string.onboarding_title_1 to R.string.onboarding_message_1,
        R.string.onboarding_title_2 to R.string.onboarding_message_2,
        R.string.onboarding_title_3 to R.string.onboarding_message_3,
        R.string.onboarding_title_4 to R.string.onboarding_message_4,
    )

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = OnboardingFragment().apply {
        // Strings are resolved through hostActivity when the page is created, in its current
        // locale; a fragment's arguments are kept across its recreation.
        arguments = bundleOf(
            "param1" to hostActivity.getString(pages[position].first),
            "param2" to hostActivity.getString(pages[position].second),
        )
    }
}
