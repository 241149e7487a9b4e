/*
 * Base class for data-bound fragments, each paired with a BaseViewModel. onCreateView inflates the
 * binding from getLayoutId() and hooks up the view model's error stream. onViewCreated then calls
 * prepareView, applies toolbar properties and calls subscribe, in that order, and onStart ties the
 * view model's load stream to a progress popup. Three separate progress indicators exist: a child
 * DialogFragment with a counter, a lazily built LoadingDialog, and the host activity's own
 * progress. Announcements are shown only inside a date range and only once per page and id. Shown
 * page/id pairs are kept as JSON in shared preferences.
 */
package app.base

import base.BaseViewModel
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import app.dialogs.AnnouncementDialog
import app.navigation.NavigationHelper
import app.notify.PreferenceStore
import toolbar.ToolbarProperties
import app.utils.LoadingDialog
import app.utils.NotificationListType
import app.utils.NotificationStore
import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationList
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationListResponseItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    val TAG = "ClassName  --> "
    private val className: String get() = javaClass.simpleName
    lateinit var baseSharedHelper: PreferenceStore
    var binding: DB? = null
    /**
     * Non-null view of binding. It throws when read after onDestroyView has cleared binding and
     * before the next onCreateView sets it again.
     */
    private val _binding: DB get() = binding!!
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): VM
    abstract fun prepareView(savedInstanceState: Bundle?)


    /**
     * Assigned by both showNotificationDialog methods before saveAnnouncement reads it.
     * saveAnnouncement is only reached after that assignment.
     */
    private lateinit var notificationDialog: AnnouncementDialog
    private var mProgressBar: DialogFragment? = null
    /**
     * Handed to the host activity only when setOnBackPressed is called.
     */
    open var onBackAlternative: (() -> Unit)? = null
    /**
     * A field of the fragment instance, not of its view. After the first onViewCreated it stays
     * true when the view is rebuilt, so subclasses can tell a first load from a recreation.
     */
    var isLoadedBefore = false
    var properties: ToolbarProperties? = null
    open fun getToolbarProperties(): ToolbarProperties? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        setHasOptionsMenu(true)
        // Registered here, so any error first hides the LoadingDialog and is then passed to
        // onNetworkError.
        catchNetworkException()
        return _binding.root
    }

    /**
     * Number of counted showProgressBar calls not yet matched by a counted hideProgressBar.
     */
    private var progressCounter = 0

    /**
     * Only one popup exists at a time; a second show while mProgressBar is set does nothing. Any
     * hide resets the counter to zero, so an uncounted hide closes the popup even while counted
     * shows are still outstanding.
     */
    private fun showProgressPopup(shouldShow: Boolean) {
        if (!isAdded) return
        if (shouldShow) {
            if (mProgressBar == null) {
                mProgressBar = DialogFragment().also {
                    it.show(childFragmentManager, tag)
                }
            }
        } else {
            progressCounter = 0
            mProgressBar?.dismiss()
            mProgressBar = null
        }
    }

    fun hideProgressBar(withCounter: Boolean = false) {
        if (withCounter) {
            // Example: two counted shows raise the counter to 2. The first counted hide drops it
            // to 1 and returns early; the second drops it to 0 and closes the popup.
            progressCounter--
            if (progressCounter > 0) return
        }
        showProgressPopup(false)
    }

    fun showProgressBar(withCounter: Boolean = false) {
        if (withCounter) {
            progressCounter++
        }
        showProgressPopup(true)
    }

    /**
     * Scoped to this fragment's own ViewModelStore, not the activity's, so the instance is shared
     * only by callers on this fragment. requireActivity() throws if the fragment is not attached.
     */
    inline fun <reified VM : ViewModel> createViewModel(): VM {
        requireActivity()
        activity?.intent?.extras
        return ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(VM::class.java)
    }

    fun dismissDialog() {
        // Only a MainActivity host has this loading dialog; with any other host nothing happens.
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            if (mainActivity.loadingDialog != null && mainActivity.loadingDialog.isShowing) {
                mainActivity.loadingDialog.dismiss()
            }
        }
    }

    fun hideKeyboard() {
        context?.let {
            val imm = ContextCompat.getSystemService(it, InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        }
    }

    /**
     * prepareView runs before getToolbarProperties, so the properties can depend on state set up
     * there. subscribe runs last, once the view is prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareView(savedInstanceState)
        properties = getToolbarProperties()
        updateToolbar(properties)
        subscribe()
        isLoadedBefore = true
    }


    /**
     * The host must be a BaseActivity, or the cast throws.
     */
    fun setOnBackPressed() {
        (activity as BaseActivity<*, *>).backPressCallback = this.onBackAlternative
    }

    open fun subscribe() = Unit

    fun showDialog(
        message: String,
        title: String? = null,
        onConfirm: (() -> Unit)? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        onCancel: (() -> Unit)? = null
    ) {
        (activity as? MainActivity)?.showCustomAlert(
            message,
            title,
            onConfirm,
            positiveButton,
            negativeButton,
            onCancel
        )
    }

    fun navigateFragment(
        mFragmentId: Int?,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: FragmentNavigator.Extras? = null
    ) {
        // A null destination id restarts the MainActivity instead of navigating.
        mFragmentId?.let { fr ->
            NavigationHelper.navigate(this, fr, args, navOptions, navigatorExtras)
        } ?: reloadActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        adjustFontScale(resources.configuration)
    }

    /**
     * Pins the font scale to 1.0 so the system text-size setting does not enlarge text. Example:
     * with density 2.75 the scaledDensity becomes 1.0 × 2.75 = 2.75, the same as an unscaled
     * layout.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0F
        val metrics = resources.displayMetrics
        val wm = (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        context?.resources?.updateConfiguration(configuration, metrics)
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold the destroyed view after the view lifecycle ends.
        binding = null
        super.onDestroyView()
    }

    private fun catchNetworkException() {
        // Bound to the view lifecycle, so the observer is removed with the view and added again by
        // the next onCreateView. A null error value makes it!! throw.
        getViewModel().errorMessageResponse.observe(viewLifecycleOwner) {
            hideProgressDialog()
            onNetworkError(it!!)
        }
    }

    open fun onNetworkError(errorMessage: BaseViewModel.ErrorResponse) {
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            // When the error carries no message, a fixed fallback text is shown with the common
            // warning title.
            mainActivity.showCustomAlert(errorMessage.message ?: "Beklenmedik bir hata oluştu, lütfen daha sonra tekrar deneyin.",
                    getString(R.string.common_warning))
        }
    }

    private fun showProgressDialog() {
        loadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

     /**
      * The host must be a BaseActivity, or the cast throws.
      */
     fun showOrHideProgress(isShow:Boolean){
         if(isShow){
             (activity as BaseActivity<*, *>).showProgress()
         }else{
             (activity as BaseActivity<*, *>).dismissProgress()
         }

    }

     fun showSettingDialogPermission() {
         if (isAdded) {
             // Any RuntimeException from building or showing the dialog is swallowed, and then no
             // dialog appears.
             try {
                 AlertDialog.Builder(requireContext())
                     .setTitle("Uygulama İzni")
                     .setMessage("Lütfen ayardan izinleri aktifleştirin.")
                     .setPositiveButton(getString(R.string.common_alert_ok), DialogClickListener(0, this))
                     .setNegativeButton(getString(R.string.ignore), null)
                     .show()
             }catch (e:RuntimeException){

             }

         }
     }

    /**
     * Built on first use. If the context is null at that moment, the null result is kept for the
     * fragment's lifetime.
     */
    private val loadingDialog by lazy {
        context?.let { LoadingDialog(it) }
    }

    private fun hideProgressDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showKeyboard(mEtSearch: View?, context: Context){
        mEtSearch?.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(mEtSearch, 0)
    }

     fun showSettingDialog() {
         if (isAdded) {
             // Same dialog shape as showSettingDialogPermission, but with notification-permission
             // text and no exception handling.
             AlertDialog.Builder(requireContext())
                 .setTitle("Bildirim İzni")
                 .setMessage("Bildirim izni gerekli, Lütfen ayardan bildirim iznine izin verin")
                 .setPositiveButton(getString(R.string.common_alert_ok), DialogClickListener(0, this))
                 .setNegativeButton(getString(R.string.ignore), null)
                 .show()
         }
     }

     /**
      * A host that is neither null nor a MainActivity makes this cast throw.
      */
     fun reloadActivity() {
        (activity as MainActivity?)?.restartActivity()
    }

    open fun onStartHelper() = Unit
     /**
      * Returns true for an empty array. A null context counts as not granted, because null never
      * equals PERMISSION_GRANTED.
      */
     fun checkIsPermissionAlreadyGranted(permissions:Array<out String>):Boolean{
        for (answer in permissions) {
            if (context?.let { ActivityCompat.checkSelfPermission(it, answer) } != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
         return true
    }
    private var loadingObserver = Observer<Boolean> {
        showOrHideProgress(it)
    }

    private fun setLoadingObserver() {
        // true opens the progress popup; false closes it and resets progressCounter.
        getViewModel().load.observe(viewLifecycleOwner) {
            showProgressPopup(it)
        }
    }



    /**
     * requireContext() throws when the fragment is not attached.
     */
    fun checkPermission(isAcceptPermission: String): Boolean {
        return ActivityCompat.checkSelfPermission(requireContext(),isAcceptPermission) == PackageManager.PERMISSION_GRANTED
    }


    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the view exists, so viewLifecycleOwner is available here.
        setLoadingObserver()
        onStartHelper()
    }

    /**
     * A null value, or a host that is not a BaseActivity, leaves the toolbar unchanged.
     */
    fun updateToolbar(toolbarProperties: ToolbarProperties?) {
        toolbarProperties?.let {
            (activity as? BaseActivity<*, *>)?.applyToolbarProperties(it)
        }
    }

    fun showNotificationDialog(
        pageName: String?,
        pageId: String?,
        notificationTitle: String?,
        description: String?,
        startDate: String,
        endDate: String
    ) {
         // The dialog is built and then kept hidden; only saveAnnouncement shows it, after the
         // date check below passes.
         notificationDialog = AnnouncementDialog(requireContext())
            .setTitle(notificationTitle)
            .setMessage(description)
        notificationDialog.dismiss()

        val convertedStartDate = getViewModel().convertToDate(startDate)
        val convertedEndDate = getViewModel().convertToDate(endDate)

        // The two converted dates are passed to the view model's range check; only a true result
        // reaches saveAnnouncement.
        val isBetween = getViewModel().isDateInBetweenIncludingEndPoints(convertedStartDate,convertedEndDate)

        if (isBetween) {
            saveAnnouncement(pageName,pageId)
        }
    }

    fun showNotificationDialogWithoutDate(
        notificationTitle: String?,
        description: String?,
    ) {
        notificationDialog =
            AnnouncementDialog(requireContext())
                .setTitle(notificationTitle)
                .setMessage(description)
        notificationDialog.dismiss()
        // Shown every time, with no date check and nothing stored.
        notificationDialog.showContent()
    }

    lateinit var notificationList : NotificationList
     val BASELOGINKEY = "ISLOGIN"
    /**
     * Example: with [{page A, id 1}] stored, a call for (A, 1) shows nothing, (A, 2) adds an entry
     * and shows, and (B, 5) adds an entry via the first branch and shows.
     */
    private fun saveAnnouncement(
        pageName: String?,
        pageId: String?,
    ) {
        val baseSharedPrefs =
            requireContext().getSharedPreferences("announcement_list", Context.MODE_PRIVATE)
        val notificationTypeCon = NotificationListType().type
        // With nothing stored, the default is an empty string, for which Gson returns null, and
        // that leads into the first branch below.
        val notificationLst = baseSharedPrefs.getString("announcement_list_item", "")
        val notificationType =
            Gson().fromJson<NotificationList>(
                notificationLst,
                notificationTypeCon
            )

        // The entries to save: the stored ones (a copy, as the loop below reads them) and those added here.
        notificationList = NotificationList().apply { notificationType?.let { addAll(it) } }
        // Nothing stored yet, or nothing stored for this page: the item is added and shown.
        if (notificationType == null || notificationType.none { pageName == it.page }) {
            notificationList.add(
                NotificationListResponseItem(
                    page = pageName,
                    pageannouncementid = pageId
                )
            )
            NotificationStore.save(requireContext(), notificationList)
            notificationDialog.showContent()
        }
      // Runs once for each stored entry of this page whose id differs from pageId. Each such match
      // adds the new pair, saves the list and shows the dialog.
      notificationType?.forEach{
          if(pageName == it.page){
              if(pageId != it.pageannouncementid){
                  notificationList.add(
                      NotificationListResponseItem(
                          page = pageName,
                          pageannouncementid = pageId
                      )
                  )
                  NotificationStore.save(requireContext(),notificationList)
                  notificationDialog.showContent()
              }
          }
      }
    }

    companion object {
        /** The permission dialogs' OK button: opens the app's page in the system settings. */
        @JvmStatic
        fun onPermissionSettingsClick(fragment: BaseFragment<*, *>, dialog: DialogInterface, which: Int) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI makes the settings screen open on this app's own details page.
            intent.data = Uri.parse("package:${fragment.requireContext().packageName}")
            fragment.startActivity(intent)
        }
    }
}
