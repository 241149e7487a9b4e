/*
 * Base screen for data-binding activities, with a fixed setup order in the final onCreate. It pins
 * the font scale, inflates the subclass layout into binding and observes the view model's
 * exception LiveData. It then runs setupView and onPostSetup, and only after that finds the
 * toolbar, installs it as the action bar and routes its BACK clicks into the back dispatcher. Back
 * presses and Up navigation both end in onBackPressed, where backPressCallback can replace the
 * default behaviour. The class also offers one reusable custom alert dialog and a lazily created
 * loading dialog.
 */
package app.base

import base.BaseViewModel
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialogs2.ErrorDialog
import app.notify.PreferenceStore
import app.utils.DimensionUtils
import app.utils.LoadingDialog
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView
import com.cydavex.otobusumnerede.R
import extensions.Checks
import logging.Logger
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import views.ViewUtils
import java.util.Locale

/**
 * DB is the generated binding type for getLayoutId, and VM is the view model whose exception
 * LiveData onCreate observes.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>  : callbacks.BaseActivity() {

    abstract fun setupView(savedInstanceState: Bundle?)
    /**
     * Not assigned in this class; reading it before a subclass or caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseSharedHelper: PreferenceStore
    abstract fun getViewModel(): VM
    /**
     * One Dialog per activity, created on first use; showCustomAlert reuses it and re-inflates its
     * content on every call.
     */
    private val alertDialogLazy = lazy { Dialog(this) }
    val alertDialog by alertDialogLazy
    /**
     * When non-null, onBackPressed runs only this callback and skips the default back handling.
     */
    var backPressCallback: (() -> Unit)? = null


    val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Null until inflation succeeds in onCreate, after a failed inflation, and again after
     * onDestroy.
     */
    var binding: DB? = null
    var errorDialog: ErrorDialog? = null
    var toolbarView: ToolbarView? = null

    /**
     * Final, so subclasses hook in through setupView and onPostSetup instead of overriding
     * creation.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pin the font scale so text sizes ignore the system font size setting.
        val configuration = resources.configuration
        configuration.fontScale = 1.0f

        val metrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With fontScale forced to 1.0, scaledDensity equals density, so sp and dp match; for
        // example, density 2.75 gives scaledDensity 2.75.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)


        try {
            // Inflated with no parent and not attached, then set as the content view; any failure
            // restarts the activity through restartActivity.
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false, null)
            setContentView(binding!!.root)
        } catch (e: Exception) {
            Logger.log("View oluşturulamadı ve activity yeniden başlatıldı")
            restartActivity()
        }

        // The observer is tied to this activity's lifecycle, so exceptions are delivered only
        // while it is active.
        getViewModel().exception.observe(this, ExceptionObserver(this))

        setupView(savedInstanceState)
        onPostSetup()
        // The lookup runs after setupView; if the layout has no R.id.toolbarView, the safe calls
        // below skip all toolbar setup.
        toolbarView = findViewById<ToolbarView>(R.id.toolbarView)

        // The Turkish locale gives a left-to-right direction, which is copied onto the toolbar.
        resources.configuration.setLayoutDirection(Locale("tr", "TR"))
        toolbarView?.setLayoutDirection(resources.configuration.layoutDirection)
        // The inner R.id.toolbar becomes the action bar, or null is passed when toolbarView is
        // missing.
        setSupportActionBar(toolbarView?.findViewById(R.id.toolbar))
        supportActionBar?.let { it.setDisplayShowTitleEnabled(false) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Toolbar menu clicks reach BackPressHandler, so a BACK item triggers the back dispatcher.
        toolbarView?.let { Checks.observe(this, it.onClickedMenuItemLiveData, BackPressHandler(this)) }


    }

    open fun onPostSetup() {}
    abstract fun getLayoutId(): Int

    /**
     * Relaunches this activity with the same intent, minus its data URI, and with transitions
     * disabled both on finish and on the new start.
     */
    fun restartActivity() {
        if (intent != null) {
            intent.data = null
        }
        overridePendingTransition(0, 0)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    fun applyToolbarProperties(properties: ToolbarProperties) {
        // The Up arrow is shown for every toolbar type except GONE.
        supportActionBar?.setDisplayHomeAsUpEnabled(properties.type != ToolbarVisibility.GONE)
        toolbarView?.setProperties(properties)
    }

    /**
     * Either the callback or the default handling runs, never both.
     */
    override fun onBackPressed() {
        if (backPressCallback != null)
            backPressCallback?.invoke()
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the destroyed view hierarchy is not held.
        binding = null
    }

    /**
     * Buttons depend on the actions. With no positiveAction, no button is shown. With only
     * positiveAction, the positive button is shown and both buttons switch to WRAP_CONTENT params.
     * With both actions, both buttons are shown. Every shown button dismisses the dialog before
     * running its action.
     */
    fun showCustomAlert(
        message: String,
        title: String? = null,
        positiveAction: (() -> Unit)? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        negativeAction: (() -> Unit)? = null,
        closable: Boolean? = true
    ) {
        alertDialog.apply {
            setContentView(R.layout.layout_custom_alert_dialog)

            findViewById<TextView>(R.id.tvTitle).apply {
                text = title ?: getString(R.string.common_warning)
            }
            findViewById<TextView>(R.id.tvMessage).apply {
                text = message
            }

            if (positiveAction != null) {
                if (negativeAction != null) {
                    findViewById<Button>(R.id.btn_negative).apply {
                        visibility = View.VISIBLE
                        text = negativeText
                        setOnClickListener { alertDialog.dismiss(); negativeAction() }
                    }
                } else {
                    findViewById<Button>(R.id.btn_positive).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    findViewById<Button>(R.id.btn_negative).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                findViewById<Button>(R.id.btn_positive).apply {
                    visibility = View.VISIBLE
                    text = positiveText
                    setOnClickListener { alertDialog.dismiss(); positiveAction() }
                }
            }

            // setCancelable(false) stays on the shared dialog for later calls, since this method
            // never sets it back to true.
            if (closable == false) {
                ViewUtils.hide(findViewById<View>(R.id.imClose))
                alertDialog.setCancelable(false)
            }

            // The close icon only dismisses the dialog, through MultiClickListener kind 0.
            findViewById<AppCompatImageView>(R.id.imClose).setOnClickListener(MultiClickListener(0, alertDialog))
        }

        // The width is the screen width minus dpToPx(20f) on each side; if that value is 60, a
        // 1080 px screen gives 960 px.
        alertDialog.window?.setLayout(
            DimensionUtils.screenWidth(this) - (DimensionUtils.dpToPx(20f) * 2).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        alertDialog.show()
    }

    /**
     * Any exception from dismiss is printed and swallowed.
     */
    fun dismissProgress() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showProgress() {
        val ld = loadingDialog
        try {
            // The isShowing check stops a second show of the already visible loading dialog.
            if (!ld.isShowing) {
                ld.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    final override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the overridden onBackPressed, so backPressCallback and the
        // dispatcher's registered callbacks run. Returning true marks the event handled.
        onBackPressed()
        return true
    }
}
