/*
 * Shows the onboarding pages in a ViewPager2 with a dots indicator, then leaves for MainActivity.
 * onCreate inflates the data-bound layout and fills the pager. It then passes this activity to the
 * page-change callback and the two click actions. finishOnboarding is the static exit path and
 * takes the activity. The "user_first_time" flag it writes to the "mobiett_onboarding" preferences
 * is the one SplashActivity reads to set isFirstTime.
 */
package com.cydavex.mobiett.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import adapters.OnBoardingPagerAdapter
import callbacks.BaseActivity
import app.callbacks.OnBoardingFinishAction
import app.callbacks.OnBoardingNextAction
import callbacks.OnBoardingPageChangeCallback
import app.binding.AbstractOnboardingPagerBinding
import extensions.setClickAction
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.cydavex.otobusumnerede.R

class OnBoardingActivity : BaseActivity() {

    private val viewModel: OnBoardingViewModel by viewModels()

    var binding: AbstractOnboardingPagerBinding? = null
    /**
     * Page the pager opens on; it is applied once in onCreate, so it only takes effect if set
     * before then.
     */
    var startPage: Int = 0

    companion object {
        @JvmStatic
        fun finishOnboarding(activity: OnBoardingActivity) {
            val sharedPreference: SharedPreferences =
                activity.getSharedPreferences("mobiett_onboarding", 0)
            val editor: SharedPreferences.Editor = sharedPreference.edit()
            // Stored as the string "false", not a boolean, because SplashActivity reads it back
            // with getString and toBoolean; apply writes it in the background.
            editor.putString("user_first_time", "false")
            editor.apply()

            activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java).apply {
                // finish() below removes onboarding itself, so going back from MainActivity does
                // not return here.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<AbstractOnboardingPagerBinding>(
            this,
            R.layout.activity_on_boarding
        )
        binding?.run {
            // Adapter, start page and indicator failures are reported to FirebaseCrashlytics rather than
            // crashing, so the screen still opens.
            try {
                val indicator = dotsIndicator
                viewPager.adapter = OnBoardingPagerAdapter(this@OnBoardingActivity, this@OnBoardingActivity)
                viewPager.setCurrentItem(startPage)
                indicator?.setViewPager2(viewPager)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        binding?.run {
            viewPager.registerOnPageChangeCallback(OnBoardingPageChangeCallback(this@OnBoardingActivity))
            pageTitleText.setClickAction(OnBoardingFinishAction(this@OnBoardingActivity))
            closeButton.setClickAction(OnBoardingNextAction(this@OnBoardingActivity, this))
        }
    }
}
