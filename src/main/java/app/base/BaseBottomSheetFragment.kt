package app.base

import base.BaseViewModel
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.threading.PrioritizedRunnable
import androidx.lifecycle.Observer
import toolbar.ToolbarProperties
import app.utils.LoadingDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydavex.mobiett.ui.activity.MainActivity

 /**
  * Base bottom sheet that inflates a data binding layout, shows view model errors as dialogs and
  * shows a loading dialog while the view model reports loading.
  */
 abstract class BaseBottomSheetFragment<DB : ViewDataBinding, VM : BaseViewModel> :
    BottomSheetDialogFragment() {

    var loadingDialogFragment: DialogFragment? = null
    var binding: DB? = null
    /**
     * Lazy and built from context, so it is null if first read while the fragment is not attached,
     * and it stays null after that.
     */
    val loadingDialog = lazy {
        context?.let {
            LoadingDialog(it)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    open fun getToolbarProperties(): ToolbarProperties? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is dropped on purpose, so a recreated sheet starts without its earlier
        // state.
        super.onCreate(null)
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false,
            null
        )
        setHasOptionsMenu(true)

        // This is tied to viewLifecycleOwner, so it is registered again every time the view is
        // created and stops when the view is destroyed.
        getViewModel().errorMessageResponse
            .observe(
                viewLifecycleOwner,
                Observer<Any?>(
                    ErrorDialogHandler(this)
                )
            )

            // binding is non-null here only if the layout id points to a data binding layout;
            // otherwise this throws.
            return binding!!.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    final override fun onStart() {

        super.onStart()

        // If the view has no ViewGroup parent, the method returns before the load observer is set
        // up, so no loading dialog is shown.
        val bottomSheet = requireView().parent as? ViewGroup ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // It is registered on every onStart; the lifecycle owner stays the same, so LiveData keeps
        // a single registration per observer instance, but a new instance is made each time.
        getViewModel().load
                .observe(
                        viewLifecycleOwner,
                        ObserverRouter(
                                INDEX,
                                callback = LoadingDialogHandler(this)
                        )
                )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        prepareView(savedInstanceState)
        // A toolbar is applied only if getToolbarProperties returns non-null, and then the
        // activity must be a BaseActivity or the cast throws.
        getToolbarProperties()?.let { toolbarProperties ->
            (activity as BaseActivity<*, *>).applyToolbarProperties(toolbarProperties)
        }
        subscribe()
    }

    open fun subscribe() {
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not held past the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    final override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // Only request code 101 with the first permission granted is handled; the 300 ms delay on
        // the main looper runs the task after the permission result has been delivered.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            Handler(
                    Looper.getMainLooper()
            ).postDelayed(PrioritizedRunnable(1, this, permissions), 300)
    }

    abstract fun prepareView(savedInstanceState: Bundle?)

    fun showDialog(
            message: String?,
            title: String?,
            onConfirm: (() -> Unit)? = null,
            confirmText: String? = null,
            cancelText: String? = null,
            onCancel: (() -> Unit)? = null
    ) {

        (activity as? MainActivity)?.showCustomAlert(
            message.orEmpty(),
            title,
            onConfirm,
            confirmText,
            cancelText,
            onCancel
        )
    }

    companion object {

        internal const val INDEX = 0
    }

}
