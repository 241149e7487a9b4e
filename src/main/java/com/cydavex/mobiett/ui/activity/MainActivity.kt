/*
 * Hosts a navigation graph behind a bottom tab bar and a start-side drawer, and also wires in-app
 * updates, remote config and a user-info request. setupView builds one custom tab per TabItem,
 * installs tabSelectedListener and selects the starting tab; updateTabState then swaps the tab's
 * icon and pops and navigates the NavController to that tab's destination. The drawer and the
 * bottom bar share state: opening the drawer hides the card holding the tabs, and closing or
 * dragging it shows the card again. onPostSetup observes the view model's user-info LiveData and
 * stores the first non-deleted user id. Activity results go first to the update manager and then
 * to every fragment inside the nav host.
 */
package com.cydavex.mobiett.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.utils.enums.TabItem
import com.cydavex.otobusumnerede.R
import app.base.BaseActivity
import app.callbacks.fetchUserInfo
import app.binding.MainActivityBinding
import extensions.hide
import extensions.show
import app.di.MobiettNavDirections as NavGraphDirections
import config.AppConfig as UserSession
import timber.log.Timber
import app.utils.DimensionUtils
import app.utils.InAppUpdateManager
import app.utils.NotificationStore as PreferenceHelper
import app.utils.UpdateCompletionHandler
import app.utils.UpdateStateHandler

class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_main
    /**
     * The property's JVM getter would otherwise be named getViewModel and clash with the
     * overriding getViewModel below, so it is renamed.
     */
    @get:JvmName("mainViewModel")
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(MainViewModel::class.java)
    }
    override fun getViewModel() = viewModel

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Its ordinal is used as a tab position at startup, which works because tabs are added in
     * TabItem.values() order.
     */
    private val selectedTab = TabItem.HOME

    var fromNotification = false
    /**
     * Selection and reselection both show the selected icon and navigate again; unselection only
     * restores the plain icon.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val selectedItem = tab?.customView?.tag as TabItem
            updateTabState(this@MainActivity, true, tab!!)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabState(this@MainActivity, false, tab!!)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabState(this@MainActivity, true, it)
            }
        }
    }

    lateinit var inAppUpdate: InAppUpdateManager
    lateinit var navController: NavController

    override fun setupView(savedInstanceState: Bundle?) {
        inAppUpdate = InAppUpdateManager(this)
        fromNotification = intent.getBooleanExtra("FromNotification", false)

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
        remoteConfig.fetchAndActivate().addOnCompleteListener { }

        // Below API 30 the window is laid out without limits and given transparent system bars, so
        // content draws behind them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.statusBarColor =
                    ContextCompat.getColor(
                        this@MainActivity,
                        android.R.color.transparent
                    )
            window.navigationBarColor =
                    ContextCompat.getColor(
                        this@MainActivity,
                        android.R.color.transparent
                    )
        }
        // The listener runs once before the first draw, when cardView has been measured, so its
        // height can become contentLayout's bottom padding.
        binding?.cardView?.let {
            OneShotPreDrawListener.add(
                it,
                BottomBarPaddingRunnable(it, this)
            )
        }
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        navController = navHostFragment.findNavController()

        binding?.cardView?.setBackgroundResource(R.drawable.background_tab_bar)
        // Clearing the listener and tabs first keeps a repeated setup from adding duplicate tabs
        // or duplicate callbacks.
        binding?.tabLayout?.apply {
            removeOnTabSelectedListener(tabSelectedListener)
            removeAllTabs()
        }
        // Tab position equals enum ordinal here, which updateTabState and the selectXTab methods
        // rely on; the tag carries the TabItem for later lookup.
        TabItem.values().forEach {
            val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
            view.tag = it
            val imageView = view.findViewById<AppCompatImageView>(R.id.imIcon)
            imageView.setImageResource(it.icon)
            binding?.tabLayout?.apply {
                val tabItem = newTab()
                tabItem.customView = view
                addTab(tabItem)
            }
        }

        // The first tab is kept hidden
        binding?.tabLayout?.getTabAt(0)?.view?.visibility = View.GONE
        binding?.tabLayout?.touchables
        // The listener is attached before select() so the initial selection already runs
        // updateTabState and navigates.
        binding?.tabLayout?.addOnTabSelectedListener(tabSelectedListener)
        binding?.tabLayout?.getTabAt(selectedTab.ordinal)?.select()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        // Show over the lock screen and keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        // This runs after the initial selection, so a launch from a notification ends on tab 3
        // instead.
        if (fromNotification)
            selectNotificationsTab()
        binding?.titleText?.text = "2.12.0"
        binding?.titleText?.contentDescription = getString(R.string.sideMenuAppVersion) + "2.12.0"

        binding?.drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            // The card slides down in proportion to the drawer; for example, slideOffset 0.5 moves
            // it by dpToPx(45f) of its 90dp range.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                binding?.cardView?.translationY = DimensionUtils.dpToPx(90f) * slideOffset
            }

            override fun onDrawerOpened(drawerView: View) {
                toggleBottomBar(false)
            }

            override fun onDrawerClosed(drawerView: View) {
                toggleBottomBar(true)
            }

            // The bar is shown as soon as dragging starts, so the slide translation above is
            // visible.
            override fun onDrawerStateChanged(newState: Int) {
                if (newState == DrawerLayout.STATE_DRAGGING) {
                    toggleBottomBar(true)
                }
            }
        })
        // A user-info request is only started when a non-blank phone number is stored.
        val userId: String = PreferenceHelper.getString(this, "phone_number", "")!!
        if (userId.isNotEmpty() && userId.isNotBlank() && userId != "" && userId.isNotEmpty()) {
            // Exceptions thrown while starting the request are reported to Crashlytics instead of
            // stopping the rest of setup.
            try {
                viewModel.sendRequest(viewModel.userInfoLiveData, false) {
                    viewModel.fetchUserInfo(userId)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        binding?.fragmentContainer?.setOnClickListener {
            openCloseNavigationDrawer(it)
        }

        // Each drawer item uses a global action, so it works from any destination; unmatched ids
        // are still reported as handled.
        binding?.navigationView?.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menuInformation -> {
                    navController.navigate(R.id.action_global_Information)
                }
                R.id.menuSublist -> {
                    navController.navigate(R.id.action_global_Sublist)
                }
                R.id.menuCalendar -> {
                    navController.navigate(R.id.action_global_Calendar)
                }
                R.id.menuMostWorried -> {
                    navController.navigate(R.id.action_global_MostWorried)
                }
            }
            true
        }
    }

    override fun onPostSetup() {
        // One shared observer instance from the companion is used for every user-info update.
        viewModel.userInfoLiveData.observe(this, Observer(UserIdSaverAction.instance))
    }

    /**
     * Null or empty lists are ignored, and entries with a deleteddate are dropped; for example,
     * [deleted A, B, C] stores B's userid. If every entry is deleted, UserSession.userId is left
     * unchanged.
     */
    private class UserIdSaverAction : Function1<UserInfoList?, Unit> {
        override fun invoke(userInfoResponse: UserInfoList?) {
            if (userInfoResponse?.isEmpty() == true) return
            val userInfoListAllRepetitive =
                    userInfoResponse?.filter { it.deleteddate == null } ?: return
            if (userInfoListAllRepetitive.isNotEmpty())
                UserSession.userId = userInfoListAllRepetitive[0].userid
        }

        companion object {
            val instance = UserIdSaverAction()
        }
    }

    fun closeDrawer() {
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.apply {
                closeDrawers()
            }
        }
    }

    /**
     * The isSelected guard matters because select() on an already selected tab fires
     * onTabReselected, which pops and navigates again.
     */
    fun selectHomeTab() {
        binding?.tabLayout?.getTabAt(1)?.apply {
            if (!this.isSelected)
                this.select()
        }
    }

    fun selectNotificationsTab() {
        binding?.tabLayout?.getTabAt(3)?.apply {
            if (!this.isSelected)
                this.select()
        }
    }

    /**
     * Without a guard, calling this while profile is already selected reloads the profile
     * destination through onTabReselected.
     */
    fun selectProfileTab() {
        binding?.tabLayout?.getTabAt(4)?.select()

    }

    /**
     * Tab 0 is hidden, and updateTabState has no navigation branch for ordinal 0, so this only
     * changes icons and leaves the current destination in place.
     */
    fun selectFirstTab() {
        binding?.tabLayout?.getTabAt(0)?.select()

    }

    fun toggleBottomBar(show: Boolean) {
        binding?.cardView?.let {
            if (show) it.show() else it.hide()
        }
    }

    /**
     * Sets the bottom padding of contentLayout to the measured bar height so content is not
     * covered by the bar.
     */
    private class BottomBarPaddingRunnable(private val view: View, private val activity: MainActivity) :
            Runnable {
        override fun run() {
            activity.binding?.contentLayout?.run {
                setPadding(paddingLeft, paddingTop, paddingRight, view.measuredHeight)
            }

        }
    }

    /**
     * Back closes an open drawer and restores the bar before any normal back navigation.
     */
    override fun onBackPressed() {
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.apply {
                closeDrawers()
                toggleBottomBar(true)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each time the activity becomes visible, every notification the app has posted is
        // cleared.
        NotificationManagerCompat.from(baseContext).cancelAll()
    }

    override fun onDestroy() {
        // inAppUpdate is only set in setupView, so this expects setup to have run before the
        // activity is destroyed.
        inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The update state is checked again on every resume through UpdateCompletionHandler.
        inAppUpdate.appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener(UpdateCompletionHandler(inAppUpdate))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the update flow does not return RESULT_OK, the update is re-checked and the
        // listener re-registered, but only for the priority and type values compared here.
        when (requestCode) {
            (inAppUpdate.requestCode) ->
                when (resultCode) {
                    RESULT_OK -> {
                    }
                    else ->
                        when {
                            inAppUpdate.updatePriority == 5
                                    && inAppUpdate.updateType == 1 -> {
                                inAppUpdate.appUpdateManager.apply {
                                    appUpdateInfo.addOnSuccessListener(
                                            UpdateStateHandler(inAppUpdate)
                                    )
                                    registerListener(inAppUpdate)
                                }
                            }
                        }
                }
        }
        Timber.e("onActivityResultMain")
        // The result is then passed to every fragment in the nav host for every request code,
        // including the update request.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment)
        val childFragments = navHost?.childFragmentManager?.fragments
        childFragments?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * When opening, the scrim is made transparent and the bar is hidden; when closing, the bar is
     * shown again.
     */
    fun openCloseNavigationDrawer(view: View) {
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.apply {
                closeDrawers()
                toggleBottomBar(true)
            }
        } else {
            binding?.drawerLayout?.apply {
                openDrawer(GravityCompat.START)
                setScrimColor(Color.TRANSPARENT)
                toggleBottomBar(false)
            }

        }
    }


    /**
     * Content descriptions are set only for positions 1 to 4, so hidden tab 0 gets none. For
     * ordinals 1 to 4 the current destination is popped before navigating, so switching tabs
     * replaces the top entry instead of stacking destinations.
     */
    private fun updateTabState(activity: MainActivity, selected: Boolean, tab: TabLayout.Tab) {
        val selectedItem = tab.customView?.tag as TabItem
        val imageView = tab.customView?.findViewById<View>(R.id.imIcon) as AppCompatImageView

        when (tab.position) {
            1 -> tab.contentDescription = activity.getString(R.string.homeAccessilbility)
            2 -> tab.contentDescription = activity.getString(R.string.favoriAccessibility)
            3 -> tab.contentDescription = activity.getString(R.string.notificationsAccessibility)
            4 -> tab.contentDescription = activity.getString(R.string.profileAccessibility)
        }

        imageView.setImageResource(if (selected) selectedItem.selectedIcon else selectedItem.icon)

        if (selected) {
            when (selectedItem.ordinal) {
                1 -> {
                    activity.closeDrawer()
                    val directions = ActionOnlyNavDirections(R.id.action_global_Home)
                    activity.navController.popBackStack()
                    activity.navController.navigate(directions)
                }
                2 -> {
                    activity.closeDrawer()
                    val directions = ActionOnlyNavDirections(R.id.action_global_Favs)
                    activity.navController.popBackStack()
                    activity.navController.navigate(directions)
                }
                3 -> {
                    activity.closeDrawer()
                    activity.navController.popBackStack()
                    activity.navController.navigate(R.id.action_global_notifications, Bundle(), null, null)
                }
                4 -> {
                    activity.closeDrawer()
                    // This reads the "user_id" key, not the "phone_number" key used in setupView.
                    val userId = PreferenceHelper.getString(activity, "user_id", "")!!
                    // Without a stored user the login flow is opened instead of the profile
                    val directions = if (userId.isEmpty())
                        NavGraphDirections.actionGlobalPhoneForLogin()
                    else
                        ActionOnlyNavDirections(R.id.action_global_Profil)
                    activity.navController.popBackStack()
                    activity.navController.navigate(directions)
                }
            }
        }
    }

    /**
     * While any view has focus, every touch hides the soft keyboard and is still dispatched
     * normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        if (currentFocus != null) {

            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }

        return super.dispatchTouchEvent(event)
    }
}
