/*
 * Hosts a data-bound dialog whose layout, view model and title come from the subclass, using the
 * Theme_Mobiett_Dialog style. onCreateView inflates the binding and sets title visibility, and
 * onStart hides the host's progress, observes the view model's load stream and calls subscribe.
 * The binding is cleared in onDestroyView. Helpers cover creating a view model through
 * ViewModelFactories, navigation with a restart fallback, and showing the soft keyboard.
 */
package app.base

import base.BaseViewModel
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import app.navigation.NavigationHelper
import app.notify.PreferenceStore
import app.utils.LoadingDialog
import viewmodel.ViewModelFactories as ViewModelProviderHelper
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.BR
import com.cydavex.otobusumnerede.R

abstract class BaseDialog<DB : ViewDataBinding?, VM : BaseViewModel?> : AppCompatDialogFragment() {
    abstract fun getViewModel(): VM
    abstract val layoutId: Int
    abstract val titleStr: String?

    var binding: DB? = null
    lateinit var baseSharedHelper: PreferenceStore

    private val loadingDialog by lazy { context?.let { LoadingDialog(it) } }


    /**
     * Builds the view model scoped to this dialog, with ViewModelFactories wrapping the default
     * factory; requireActivity throws if the dialog is not attached.
     */
    inline fun <reified VM : ViewModel> createViewModel(): VM {
        val activity = requireActivity()
        val bundle: Bundle? = getActivity()?.getIntent()?.getExtras()
        return ViewModelProvider(
            this,
            ViewModelProviderHelper.create(activity, defaultViewModelProviderFactory)
        )[VM::class.java]

    }

    /**
     * Non-null view of binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val _binding: DB
        private get() = binding!!

    override fun onStart() {
        super.onStart()
        showOrHideProgress(false)
        setLoadingObserver()
        // subscribe runs on every onStart, not once per view, so it runs again each time the
        // dialog returns to the foreground.
        subscribe()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Mobiett_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, layoutId, container, false
        )
        // Only an exact empty string hides the title; null counts as a title.
        if (titleStr == "") {
            binding?.setVariable(BR.visibleTitle, false)
        } else {
            binding?.setVariable(BR.visibleTitle, true)
        }
        binding?.executePendingBindings()
        return _binding!!.root
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        showOrHideProgress(isLoading)
    }

    open fun subscribe() {}
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun navigateFragment( navId: Int?, bundle: Bundle? = null, navOptions: NavOptions? = null, navigatorExtras: FragmentNavigator.Extras?= null
    ) {
        // A null destination does not navigate; it restarts the host activity.
        if (navId!= null) {
            NavigationHelper.navigate(this, navId, bundle, navOptions, navigatorExtras)
        } else {
            reloadActivity()
        }
    }

    fun reloadActivity() {
        // A null activity does nothing, but a host that is not a MainActivity makes this cast
        // throw.
        val activity : MainActivity?= this@BaseDialog.getActivity() as MainActivity?
        activity?.restartActivity()
    }

    private fun setLoadingObserver() {
        (getViewModel() as BaseViewModel).load.observe(viewLifecycleOwner, loadingObserver)
    }

    private fun showOrHideProgress(isShow: Boolean) {
        // The host must be a BaseActivity; any other host makes these casts throw.
        if (isShow) {
            (activity as BaseActivity<*, *>).showProgress()
        } else {
            (activity as BaseActivity<*, *>).dismissProgress()
        }
    }

    fun showKeyboard(mEtSearch: EditText, context: Context) {
        // Focus is requested first because showSoftInput works on the view that holds input focus.
        mEtSearch.requestFocus()
        val imm =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEtSearch, 0)
    }

    private fun showProgressDialog() {
            // loadingDialog is fixed on first use; if context was null then, it stays null, and
            // both helpers do nothing.
            if (loadingDialog != null && !loadingDialog?.isShowing!!) loadingDialog?.show()
    }

    private fun hideProgressDialog() {
            if (loadingDialog != null && loadingDialog?.isShowing!!) loadingDialog?.dismiss()
    }
}
