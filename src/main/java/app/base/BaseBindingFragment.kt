/*
 * Hosts a data-bound screen as a full-screen dialog fragment: the subclass supplies the layout,
 * view model and title, and this class inflates the layout and flips its title visibility.
 * onCreate pins text scaling and picks a full-screen theme, onCreateDialog recolours the status
 * bar and stretches the window, and onViewCreated runs prepareView and then subscribe. In onStart
 * the view model's load stream is observed and drives the host BaseActivity's progress indicator.
 * The binding lives only between onCreateView and onDestroyView.
 */
package app.base

import base.BaseViewModel
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.notify.PreferenceStore
import app.utils.LoadingDialog
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.BR
import com.cydavex.otobusumnerede.R

abstract class BaseBindingFragment<DB : ViewDataBinding?, VM : BaseViewModel?> : AppCompatDialogFragment() {
    abstract fun getViewModel(): VM
    abstract val layoutId: Int
    abstract val titleStr: String?
    private var binding: DB? = null
    lateinit var baseSharedHelper: PreferenceStore
    private val loadingDialog by lazy { context?.let { LoadingDialog(it) } }
    private var progressPopup: DialogFragment? = null

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Starts each visible period with the indicator hidden; a later true from load shows it
        // again.
        showOrHideProgress(false)
        val l = loadingObserver
        (getViewModel() as BaseViewModel).load.observe(viewLifecycleOwner, l)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forcing fontScale to 1.0 makes text ignore the user's system font size: with density
        // 2.75, scaledDensity becomes 1.0 × 2.75 = 2.75, so sp and dp match.
        val configuration: Configuration = resources.configuration
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        context?.resources?.updateConfiguration(configuration, metrics)

        // setStyle has to run before the dialog is built in onCreateDialog, which is why it is
        // called here.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, layoutId, container, false
        )
        // Only an exact empty string hides the title; a null titleStr still sets visibleTitle to
        // true.
        if (titleStr == "") {
            binding?.setVariable(BR.visibleTitle, false)
        } else {
            binding?.setVariable(BR.visibleTitle, true)
        }
        // Applies the visibleTitle value right away, so the first frame already shows the right
        // title state.
        binding?.executePendingBindings()

        setHasOptionsMenu(true) // menu yanı, sağ üst köşedeki butonlar için

        return binding!!.getRoot()
    }

    @CallSuper
    open fun subscribe() {}

    /**
     * onCreate'de dedğildir, onActivityCreated'da da değildir, onViewCreated'da dedir.
     * Çünkü view üzerinde bir takım değişiklikler yapmak istediğimizde, bunu oluşmuş view üzerinden
     * yapmamız gerekmektedir. (findViewById etc.)
     *
     * @param savedInstanceState
     */
    abstract fun prepareView(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // prepareView runs before subscribe, so views are set up before any observer starts
        // writing to them.
        prepareView(savedInstanceState)
        subscribe()
    }

    protected val loadingObserver =
        Observer<Boolean> { isLoading ->
            showOrHideProgress(isLoading)
        }



    fun showOrHideProgress(isShow: Boolean) {
        // If the host is not a BaseActivity, the cast yields null and both branches do nothing.
        val activity = activity as? BaseActivity<*, *>
        if (isShow) {
            activity?.showProgress()
        } else {
            activity?.dismissProgress()
        }
    }

    fun showProgressPopup(shouldShow: Boolean) {
        // childFragmentManager needs the fragment to be attached, so calls made while detached are
        // dropped.
        if (!isAdded) {
            return
        }

        if (shouldShow) {
            // The null check means repeated show requests add at most one popup; hiding clears the
            // reference, so the next show creates a new one.
            if (progressPopup == null) {
                progressPopup = DialogFragment()
                progressPopup!!.show(childFragmentManager, getTag())
            }
        } else {
            progressPopup?.dismiss();
            progressPopup = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding on
        // to destroyed views.
        binding = null
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: Dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the fullscreen flag left by the theme brings the status bar back so it can take
        // colorPrimaryDark.
        builder.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        builder.getWindow()?.setStatusBarColor(resources
            .getColor(R.color.colorPrimaryDark))
        builder.getWindow()?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return builder
    }

    companion object {
        const val DEFAULT_STYLE: Int = DialogFragment.STYLE_NORMAL

        fun showMessageDialog(fragment: BaseBindingFragment<*, *>, message: String, title: String, onContinueClick: () -> Unit, buttonName: String) {
            // Does nothing unless the host is a MainActivity.
            val mainActivity : MainActivity?=fragment.activity as? MainActivity
            mainActivity?.showCustomAlert(message, title, onContinueClick, buttonName, null,null)

        }
    }
}
