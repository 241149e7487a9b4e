/*
 * Runs the splash screen. setupView starts the remote config fetch and the token request, observes
 * all five SplashVM LiveData fields and reads the onboarding and notification flags. The remote
 * config listener is given the stored icon type. applyAppIcon switches the enabled launcher
 * component and then calls navigateNext, whose navigated flag lets SplashDelayThread start only
 * once. On Android 11 and later the layout is drawn edge to edge, with margins taken from the
 * system bar insets.
 */
package com.cydavex.mobiett.ui.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import app.base.LiveDataObserver
import app.base.ObserverRouter
import app.callbacks.LiveDataCallback
import app.callbacks.MergeViewedAnnouncementsAction as AnnouncementHandler
import app.base.BaseActivity as EvaluationClickListener
import app.callbacks.IgnoreSettingResponseAction as NotificationSettingHandler
import app.callbacks.SaveNotificationsAction as PathAdapter
import app.callbacks.IgnoreBooleanAction as RefreshTokenResultHandler
import app.callbacks.LiveDataObserverWrapper
import app.callbacks.IconTypeTaskListener as RemoteConfigCompleteListener
import app.callbacks.RemoteConfigInit
import callbacks.SplashDelayThread
import app.binding.ConstraintBinding
import viewmodel.ViewModelFactories
import icons.AppIcon
import locale.ContextLocalization
import reporting.ActivityObserver

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.cydavex.otobusumnerede.R

class SplashActivity : EvaluationClickListener<ConstraintBinding, SplashVM>() {

    /**
     * Created on first access and reused after that, through the factory ViewModelFactories.create
     * builds around the default one; setupView and getViewModel share this instance.
     */
    private val splashViewModel: SplashVM by lazy {
        intent.extras
        val factory = ViewModelFactories.create(this, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(SplashVM::class.java)
    }

    /**
     * Set on the first navigateNext call and never reset, so later calls start no second thread.
     */
    var navigated = false

    fun navigateNext() {
        if (!navigated) {
            navigated = true
            SplashDelayThread(this).start()
        }
    }
    var isFirstTime = false
    var fromNotification = false
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @SuppressLint("LongLogTag")
    override fun setupView(savedInstanceState: Bundle?) {

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // With nothing stored this is initialValue, 0, which applyAppIcon maps to
        // AppIcon.ORIGINAL.
        val selectedIconType = sharedPreferences.getInt("app_icon_type", initialValue)

        // The settings are set before the fetch starts.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigInit))
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigCompleteListener(this, selectedIconType))

        // Sent before the observers below are registered; LiveData hands its latest value to an
        // observer once it is active, so a result set in between is not missed.
        splashViewModel.refreshTokenForSplashScreen()

        // Each observer is tied to this activity's lifecycle and removed when it is destroyed.
        splashViewModel.refreshTokenForSplash.observe(this, ActivityObserver(4, this))
        splashViewModel.notificationList.observe(this, ObserverRouter(1, PathAdapter(this)))
        splashViewModel.refreshTokenResult.observe(this, LiveDataCallback(1, RefreshTokenResultHandler))
        splashViewModel.announcement.observe(this, LiveDataObserver(1, AnnouncementHandler(this)))
        splashViewModel.notificationSettingDevice.observe(
            this,
            LiveDataObserverWrapper(0, NotificationSettingHandler)
        )
        ContextLocalization.update(this)

        // The window draws behind the system bars with a transparent status bar and leaves the
        // insets to the listener below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val layout = binding?.layout
            if (layout != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.transparent)
                WindowCompat.setDecorFitsSystemWindows(window, false)

                ViewCompat.setOnApplyWindowInsetsListener(layout) { view, insets ->
                    // The layout keeps clear of the system bars at the sides and bottom.
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Example: a 48 px navigation bar gives bottomMargin 48, while topMargin 0
                        // lets content run under the status bar.
                        leftMargin = bars.left; bottomMargin = bars.bottom; rightMargin = bars.right; topMargin = 0
                        view.layoutParams = this
                    }
                    // Consuming the insets keeps child views from receiving them as well.
                    WindowInsetsCompat.CONSUMED
                }
            }
        }

        // True when "user_first_time" is missing (default "true") or equals "true" ignoring case;
        // false once finishOnboarding has stored "false".
        isFirstTime = try {
            getSharedPreferences("mobiett_onboarding", 0)
                .getString("user_first_time", "true").toBoolean()
        } catch (e: NumberFormatException) {
            false
        }

        // False when the launching intent lacks this extra.
        fromNotification = intent.getBooleanExtra(FROM_NOTIFICATION, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModel(): SplashVM {
        return splashViewModel
    }

    companion object {
        private const val FROM_NOTIFICATION = "FromNotification"

        const val initialValue = 0

        // Enables the launcher component of the chosen icon and disables all the others
        @JvmStatic
        fun applyAppIcon(iconType: Int, activity: SplashActivity) {
            // Example: iconType 3 selects IconWithChildren; 0, negatives and anything above 10
            // fall back to ORIGINAL.
            val selectedIcon = when (iconType) {
                1 -> AppIcon.IconWithSugar
                2 -> AppIcon.IconWithMosque
                3 -> AppIcon.IconWithChildren
                4 -> AppIcon.Icon19Mayis
                5 -> AppIcon.IconKurbanBayrami
                6 -> AppIcon.Icon30Agustos
                7 -> AppIcon.Icon29Ekim
                8 -> AppIcon.Icon10Kasim
                9 -> AppIcon.IconSoforler
                10 -> AppIcon.IconYeniYil
                else -> AppIcon.ORIGINAL
            }
            val packageManager = activity.packageManager
            // The chosen component is enabled before the others are disabled, so no moment has
            // every icon off; DONT_KILL_APP keeps the process alive.
            packageManager.setComponentEnabledSetting(
                ComponentName(activity, selectedIcon.componentName),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // Every other AppIcon value is disabled, ORIGINAL included when it was not chosen.
            val otherIcons = AppIcon.values().filter { it != selectedIcon }
            for (icon in otherIcons) {
                packageManager.setComponentEnabledSetting(
                    ComponentName(activity, icon.componentName),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
            activity.navigateNext()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}
