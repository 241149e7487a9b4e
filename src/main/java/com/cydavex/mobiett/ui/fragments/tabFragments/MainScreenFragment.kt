/*
 * Drives the home tab and chains its network calls and permission prompts. onCreate checks a
 * stored app token with JwtParse, and when the token is missing, expired or unparsable it asks the
 * view model to authenticate. prepareView requests announcements, asks for the notification and
 * then the location permissions, fetches user info and a login token for a stored phone number,
 * registers the device when a push token arrives, and attaches the section click handlers.
 * subscribe observes the view model's LiveData to store tokens and announcements and to put the
 * user's name into the toolbar. Any refused permission opens PermissionInfoDialog.
 */
package com.cydavex.mobiett.ui.fragments.tabFragments

import android.Manifest
import app.trust.NetworkModule
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.cydavex.mobiett.ui.fragments.evaluation.EvaluationClickListener
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.settings.PermissionInfoDialog
import com.cydavex.otobusumnerede.R
import config.AppConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.LinearLayoutGroupBinding
import extensions.setClickAction as setSafeClickListener
import viewmodel.ViewModelFactories as ViewModelFactoryHelper
import kotlinx.coroutines.runBlocking
import logging.Logger as ErrorLogger
import app.base.BaseFragment as BaseVmFragment
import mainscreen.BuslineScheduleClick
import mainscreen.EvaluationClick
import mainscreen.HowToGoClick
import mainscreen.IstanbulCardClick
import mainscreen.NearestStopsClick
import mainscreen.SearchBuslinesClick
import state.AppState
import enums.PageType as ToolbarStyle
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import app.utils.BusSearchStore
import app.utils.JwtParse
import com.cydavex.mobiett.models.ecraApi.fetchNotice.NoticesRequestModel
import com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice.CreateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice.CreateUserDeviceRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import app.utils.NotificationStore

class MainScreenFragment : BaseVmFragment<LinearLayoutGroupBinding, MainScreenVM>() {

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; only a refusal shows the dialog.
     */
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            PermissionInfoDialog().show(childFragmentManager, null)
        }
    }

    /**
     * Built on first use; requireActivity throws if the fragment is not attached, so the first
     * getViewModel call must come after attach, which onCreate satisfies.
     */
    private val viewModelLazy: MainScreenVM by lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ViewModelFactoryHelper.create(fragmentActivity, defaultViewModelProviderFactory)
        )[MainScreenVM::class.java]
    }

    override fun getViewModel() = viewModelLazy

    var phoneNumber: String? = null

    /**
     * The notification answer itself is ignored: granted or not, the location permissions are
     * requested next unless both are already held.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The lambda reads locationPermissions only when the result arrives, by which time
            // that field, declared further down, is initialized.
            if (!checkIsPermissionAlreadyGranted(locationPermissions)) {
                multiplePermissionsLauncher.launch(locationPermissions)
            }
        }

    /**
     * all on an empty result map, as a cancelled request can return, is true, so no dialog appears
     * then.
     */
    private val multiplePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.values.all { it }
            if (!allGranted) {
                PermissionInfoDialog().show(childFragmentManager, null)
            }
        }

    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(type = ToolbarType.HOME, pageType = ToolbarStyle.MAIN)

    override fun getLayoutId() = R.layout.fragment_main_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token = NotificationStore.getAppToken(context)

        // Three cases: no stored token goes straight to the request, an expired token falls
        // through to it, and a valid token returns before it.
        if (!token.isNullOrEmpty()) {
            val tokenState = NotificationStore.getAppToken(context)

            // a failed check still requests a new token
            val tokenExpireState = try {
                // runBlocking runs the suspend expiry check to completion on the calling thread
                // before onCreate continues.
                runBlocking { JwtParse(tokenState!!).isTokenExpire() }
            } catch (exception: Exception) {
                ErrorLogger.log(exception.message)
                true
            }
            if (!tokenExpireState) return
        }
        val viewModel = getViewModel()
        // The result lands in tokenRequest, whose observer in subscribe saves access_token through
        // NotificationStore.
        viewModel.sendRequest(viewModel.tokenRequest, false) {
            viewModel.api.authenticate(NetworkModule.appAuthRequest())
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        // The notices are delivered to announcements and merged with stored ones in subscribe.
        viewModel.sendRequest(viewModel.announcements, false) {
            viewModel.api.getNotices(NoticesRequestModel())
        }

        val permissions = locationPermissions
        // The notification permission exists only from API 33. On an Android 12 device
        // askNotification is false, so location is requested directly below.
        val askNotification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !checkPermission(Manifest.permission.POST_NOTIFICATIONS)

        // When the notification permission is asked for, location follows after its answer.
        if (!askNotification && !checkIsPermissionAlreadyGranted(permissions)) {
            // This branch and the next one never both run, so at most one system prompt is started
            // here.
            multiplePermissionsLauncher.launch(permissions)
        }

        // Check and request notification permission
        if (askNotification) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The phone number is read from the "phone_number" key; with none stored, no user info or
        // login request is sent.
        phoneNumber = NotificationStore.getString(context, "phone_number", null)
        if (!phoneNumber.isNullOrEmpty()) {
            phoneNumber?.let { phone ->
                if (phone.isNotBlank() && phone != "") {
                    val userInfoViewModel = getViewModel()
                    try {
                        // A "user" query keyed by gsmno; the subscribe observer of userInfo sets
                        // AppConfig.userId and the toolbar name from the reply.
                        userInfoViewModel.sendRequest(userInfoViewModel.userInfo, false) {
                            userInfoViewModel.api.getUserInfo(GetUserInfoRequest(GetUserInfoRequestQuery("user", UserInfoItem(gsmno = phone))))
                        }
                        // A signed-in user's token: the login token the favorites and the search read.
                        userInfoViewModel.sendRequest(userInfoViewModel.loginRequest, false) {
                            // The reply lands in loginRequest, whose observer copies access_token
                            // into AppConfig.loginToken.
                            userInfoViewModel.api.authenticate(NetworkModule.appAuthRequest())
                        }
                    } catch (exception: Exception) {
                        // Exceptions thrown while the requests are issued are recorded to
                        // Crashlytics instead of ending prepareView.
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
        }

        // Observed with the view as owner, so it lives until the view is destroyed.
        AppState.pushToken.observe(viewLifecycleOwner) { pushToken ->
            val deviceId = BusSearchStore.deviceId
            // Each pushToken emission sends a "create" userdevice request with the stored device
            // id and the current AppConfig.userId, which the userInfo observer may already have
            // set.
            val deviceViewModel = getViewModel()
            val tokenValue = pushToken!!
            val userId = AppConfig.userId
            try {
                deviceViewModel.sendRequest(deviceViewModel.userDevices, false) {
                    deviceViewModel.api.createUserDevice(CreateUserDeviceRequest(CreateUserDeviceRequestQuery("create",
                        UserDeviceListItem(deviceid = deviceId, userid = userId, pushtoken = tokenValue), "userdevice")))
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        // If binding is null, no section gets a click handler.
        binding?.apply {
            // sectionThree takes a plain OnClickListener built with the fragment and 3, while the
            // other sections go through setClickAction.
            sectionThree.setOnClickListener(
                EvaluationClickListener(
                    this@MainScreenFragment,
                    3
                ),
            )
            sectionSix
                .setSafeClickListener(
                    BuslineScheduleClick(
                        fragment = this@MainScreenFragment
                    )
                )
            sectionSeven
                .setSafeClickListener(
                    NearestStopsClick(
                        fragment = this@MainScreenFragment
                    )
                )
            sectionOne
                .setSafeClickListener(
                    IstanbulCardClick(
                        fragment = this@MainScreenFragment
                    )
                )
            sectionFive
                .setSafeClickListener(
                    EvaluationClick(
                        fragment = this@MainScreenFragment
                    )
                )
            sectionFour
                .setSafeClickListener(
                    HowToGoClick(
                        fragment = this@MainScreenFragment
                    )
                )
            sectionTwo
                .setSafeClickListener(
                    SearchBuslinesClick(
                        fragment = this@MainScreenFragment
                    )
                )
        }
    }

    override fun subscribe() {
        val viewModel = getViewModel()
        viewModel.announcements.observe(viewLifecycleOwner) { response ->
            val storedAnnouncements = baseSharedHelper.getAnnouncements()
            if (storedAnnouncements.isNullOrEmpty()) {
                baseSharedHelper.saveAnnouncements(response!!)
            } else {
                // keep the viewed state of announcements that were stored before
                response!!.map { item ->
                    storedAnnouncements.find { it.noticeid == item.noticeid }?.let {
                        item.viewed = it.viewed
                    }
                }
                baseSharedHelper.saveAnnouncements(response)
            }
        }
        viewModel.tokenRequest.observe(viewLifecycleOwner) { tokenResponse ->
            tokenResponse?.let {
                // This saved token is the one onCreate checks for expiry on the next creation.
                NotificationStore.saveAccessToken(requireContext(), it.access_token)
                tokenResponse.access_token
                tokenResponse.token_type
            }
        }

        viewModel.loginRequest.observe(viewLifecycleOwner) { authResponse ->
            authResponse?.let {
                AppConfig.loginToken = it.access_token
            }
        }
        getViewModel().imageAuth.observe(viewLifecycleOwner) { imageAuthResponse ->
            imageAuthResponse?.access_token
        }
        // An empty list leaves userName empty and shows only the label.
        getViewModel().userInfo.observe(viewLifecycleOwner) {
            val userInfoList = it!!
            var userName = ""
            // If a non-empty list has every item deleted, or the first live item has no name, the
            // observer returns early and leaves both the toolbar and AppConfig.userId unchanged.
            if (userInfoList.isNotEmpty()) {
                val filteredItems = userInfoList.filter { item ->
                    item.deleteddate == null
                }
                if (filteredItems.isNotEmpty()) {
                    userName = if (filteredItems[0].name != null)
                        filteredItems[0].name.toString() else return@observe
                    AppConfig.userId = filteredItems[0].userid
                } else {
                    return@observe
                }
            }
            // The name label lives in the activity's toolbar container, not in this fragment's
            // view; if either view is missing, nothing is set.
            val flToolbarContainer = activity?.findViewById<FrameLayout>(R.id.flToolbarContainer)
            val view = flToolbarContainer?.findViewById<TextView>(R.id.tvUserName)
            var text = getString(R.string.home_name_label)
            val addUserName = { name: String ->
                text = "$text $name"
            }
            // With a name the text becomes "<home_name_label> <name>" with one space between them.
            if (userName.isNotEmpty()) {
                addUserName(userName)
            }
            view?.text = text
        }
    }

    /**
     * Fine and coarse location are asked for together, and the dialog appears unless both are
     * granted.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Each time the fragment starts, the home tab is selected when the host is MainActivity; other
     * hosts skip this.
     */
    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.selectHomeTab()
    }

    companion object {
        const val NO_USER_INDEX = 0
    }
}
