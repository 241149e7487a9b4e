/*
 * Builds an evaluation form at run time from the JSON form definition the view model loads, then
 * collects the user's answers and hands them back to the view model as one JSON object.
 * prepareView asks for the form once, the formUi observer in subscribe parses it, and drawForm
 * makes a title and a widget for each item, keeping each widget with its item in components.
 * Search picks, scanned codes and picked files come back through the back stack entry's saved
 * state, a fragment result and activity result launchers. Each writes into the widget recorded in
 * searchTarget, fileTarget or the QR component. Typed text lives in a widget's text, while a
 * picked code or uploaded file ids live in its tag, which valueOf reads first when send builds the
 * answers.
 */
package com.cydavex.mobiett.ui.fragments.evaluation

import app.alarms.FragmentClickListener
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.callbacks.MultiClickListener
import app.binding.AppContainerBinding
import app.utils.BusSearchStore
import app.utils.NotificationStore
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.evaluation.model.FormComponent
import com.cydavex.mobiett.ui.fragments.evaluation.model.FormComponentItem
import com.cydavex.mobiett.ui.fragments.evaluation.model.FormViewComponent
import com.cydavex.mobiett.ui.fragments.evaluation.model.WidgetItems
import com.cydavex.mobiett.ui.fragments.evaluation.utils.UploadRequestBody
import com.cydavex.mobiett.ui.fragments.evaluation.utils.dialog.DialogListener
import com.cydavex.mobiett.ui.fragments.evaluation.utils.dialog.ShowDialog
import com.cydavex.otobusumnerede.R
import com.google.gson.Gson
import okhttp3.MultipartBody
import state.SearchState
import toolbar.ToolbarProperties
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import viewmodel.ViewModelFactories

/**
 * Journey or stop evaluation: draws the form the server sends (one widget a FormComponentItem),
 * lets the user pick the line or stop by search, scan the vehicle's code, attach files, and sends
 * the answers as a feedback record.
 */
class EvalutionFragment : BaseFragment<AppContainerBinding, EvalutionVM>() {

    /**
     * The JVM name is changed so this property's getter does not clash with the getViewModel()
     * override below, which returns this same instance.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: EvalutionVM by lazy {
        // Scoped to this fragment, so the model and its LiveData outlive a re-made view but not
        // the fragment.
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)).get(EvalutionVM::class.java)
    }

    /** The widgets drawn for the current form, in the server's order. */
    val components = ArrayList<FormViewComponent>()
    /**
     * Taken from the loaded form record and sent with the answers; while it is null, the view
     * model sends an empty string instead.
     */
    private var formVersionId: String? = null
    /** The door number read by the scan screen; the form may be drawn after it arrives. */
    private var doorNo: String? = null
    /** The autocomplete widget whose search is open, and the file widget being filled. */
    private var searchTarget: FormViewComponent? = null
    /**
     * Stays set after an upload, so each later upload result also goes to this widget until
     * another file button is pressed.
     */
    private var fileTarget: FormViewComponent? = null
    /**
     * The same object serves as the camera permission callback and as the observer of the search
     * pick below.
     */
    private val callbacks = EvalutionFragmentCallbacks(this)
    /**
     * Launchers are registered as field initializers because they must exist before the fragment
     * is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callbacks)
    /**
     * The picker's answer goes to handleActivityResult, which copies the file and starts its
     * upload.
     */
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(this, it) }

    override fun getViewModel(): EvalutionVM = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_journey_evaluation
    override fun getToolbarProperties() = ToolbarProperties(titleRes = R.string.evaluation_title)

    /**
     * Runs for every new view: the form is requested only the first time, and a BUS_STOP_CODE
     * argument selects the stop form over the journey form.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        // A view made again (back from the scan screen) shows the form already drawn and filled in.
        if (viewModel.formUi.value == null) viewModel.getForm(arguments?.getString("BUS_STOP_CODE") != null)
        // The door number read from a vehicle's code by the scan screen.
        setFragmentResultListener("qrKey") { _, bundle ->
            doorNo = bundle.getString("bundleKey")
            // Only the first QR item takes the scanned value; if the form is not drawn yet,
            // drawForm later reads it from doorNo.
            components.firstOrNull { it.viewComponentModel.type == WidgetItems.QRCode.label }?.let {
                (it.createdView as EditText).setText(bundle.getString("bundleKey"))
            }
        }
        // The search dialog stores its pick under SEARCH_RESULT in this entry's saved state;
        // observing with the view's lifecycle stops delivery once the view is gone.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<BuslineSearchItem>(SEARCH_RESULT)
            ?.observe(viewLifecycleOwner, callbacks)
    }

    override fun subscribe() {
        viewModel.formUi.observe(viewLifecycleOwner) { state ->
            if (state is SearchState.Success) {
                // Only the first record of the response is used, and an empty list draws nothing.
                val form = state.data?.firstOrNull() ?: return@observe
                formVersionId = form.formversionid
                // The record's data is itself a JSON string; when Gson yields null for it, an
                // empty FormComponent draws only the send button.
                drawForm(Gson().fromJson(form.data, FormComponent::class.java) ?: FormComponent())
            } else if (state is SearchState.Failure) {
                showDialog(getString(R.string.error_occured), getString(R.string.common_warning))
            }
        }
        viewModel.uploadedFile.observe(viewLifecycleOwner) { state ->
            val target = fileTarget ?: return@observe
            if (state is SearchState.Success) {
                // The file widget's tag holds the uploaded file ids as a list, created on the
                // first upload; valueOf sends this list as the item's answer.
                val ids = (target.createdView.tag as? ArrayList<*>) ?: ArrayList<String>().also { target.createdView.tag = it }
                @Suppress("UNCHECKED_CAST")
                (ids as ArrayList<String>).add(state.data?.fileid ?: return@observe)
                // Names are appended with commas, so a.jpg and then b.pdf show as "a.jpg, b.pdf";
                // the empty starting text is filtered out, so no comma leads.
                val names = (target.createdView as TextView).text.toString()
                (target.createdView as TextView).text = listOf(names, state.data?.originalfilename).filter { !it.isNullOrEmpty() }.joinToString(", ")
            } else if (state is SearchState.Failure) {
                showDialog(getString(R.string.error_occured), getString(R.string.common_warning))
            }
        }
        viewModel.sendResult.observe(viewLifecycleOwner) { state ->
            if (state is SearchState.Success) {
                ShowDialog.customDialog(requireActivity(), getString(R.string.profile_success_title),
                    getString(R.string.evaluation_sent), object : DialogListener {
                        override fun OnSuccess(obj: Any?) {
                            // The destination check keeps a late tap from running the action from
                            // another screen, where NavController could not find it.
                            if (findNavController().currentDestination?.id == R.id.evalutionFragment)
                                navigateFragment(R.id.action_evalutionFragment_to_mainScreenFragment)
                        }
                    })
            } else if (state is SearchState.Failure) {
                showDialog(getString(R.string.error_occured), getString(R.string.common_warning))
            }
        }
    }

    /**
     * One titled widget per item; a required item's title ends with "*". A view made again takes
     * the widgets drawn before, with their answers.
     */
    private fun drawForm(form: FormComponent) {
        // Without a binding there is no view; LiveData gives the form again to the next view's
        // observer.
        val container = binding?.layout ?: return
        // Old widgets still have their old parent after the view is re-made; they are moved over
        // so typed text, tags and listeners survive.
        val drawn = components.firstOrNull()?.createdView?.parent as? ViewGroup
        if (drawn != null && drawn !== container) {
            // Each child is detached first because a view can have only one parent, and taking
            // index 0 each time walks the list in order.
            while (drawn.childCount > 0) drawn.getChildAt(0).also { drawn.removeViewAt(0); container.addView(it) }
            return
        }
        // A fresh draw starts empty, so a delivered form never doubles the widgets.
        container.removeAllViews()
        components.clear()
        form.forEach { item ->
            container.addView(TextView(requireContext()).apply {
                // required is compared with the string "true"; any other value, null included,
                // draws the item as optional.
                text = if (item.required == "true") "${item.title} *" else item.title
            })
            // RATE gets whole stars from 1 to 5, FILE gets a text that lists the attached names,
            // and every other type gets an EditText.
            val view: View = when (item.type) {
                WidgetItems.RATE.label -> RatingBar(requireContext()).apply { numStars = 5; stepSize = 1f }
                WidgetItems.FILE.label -> TextView(requireContext()).apply { hint = getString(R.string.evaluation_no_file) }
                else -> EditText(requireContext()).apply {
                    hint = item.placeholder
                    item.maxLength?.let { filters = arrayOf(InputFilter.LengthFilter(it)) }
                    if (item.type == WidgetItems.TEXTAREA.label) {
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        minLines = 3
                    }
                }
            }
            val component = FormViewComponent(view, item)
            container.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // Components are added in the server's order, which is also the order send checks and
            // sends them in.
            components.add(component)
            when (item.type) {
                WidgetItems.AUTOCOMPLETE.label -> (view as EditText).apply {
                    // Not focusable, so a tap opens the search instead of the keyboard.
                    isFocusable = false
                    setOnClickListener { openSearch(component) }
                    prefill(this, item)
                }
                WidgetItems.DATE.label -> (view as EditText).apply {
                    isFocusable = false
                    // The date field starts at the current time, shown as day.month.year
                    // hours:minutes.
                    setText(DATE_FORMAT.format(Calendar.getInstance().time))
                    setOnClickListener(MultiClickListener(3, this@EvalutionFragment, this))
                }
                WidgetItems.QRCode.label -> {
                    (view as EditText).setText(doorNo ?: arguments?.getString("BUSLINE_DOOR_CODE"))
                    container.addView(Button(requireContext()).apply {
                        text = getString(R.string.evaluation_scan_qr)
                        setOnClickListener(FragmentClickListener(3, this@EvalutionFragment))
                    })
                }
                WidgetItems.FILE.label -> container.addView(Button(requireContext()).apply {
                    text = getString(R.string.select_picture)
                    // The button carries its component, so the shared click handler knows which
                    // file widget and limit apply.
                    tag = component
                    setOnClickListener(EvalutionFragmentClickListener(this@EvalutionFragment, 1))
                })
            }
        }
        // The send button is always drawn last, below every item.
        container.addView(Button(requireContext()).apply {
            // A fixed id, so the button can be found by id even though it is made in code.
            id = R.id.btnSendFeedBack
            text = getString(R.string.evaluation_send)
            setOnClickListener(EvalutionFragmentClickListener(this@EvalutionFragment, 0))
        })
    }

    /** A stop or line that the screen was opened for (by a scanned code) fills its field. */
    private fun prefill(field: EditText, item: FormComponentItem) {
        // A stop search is filled from BUS_STOP_CODE; any other autocomplete is filled from
        // BUSLINE_CODE.
        val code = if (isStopSearch(item)) arguments?.getString("BUS_STOP_CODE") else arguments?.getString("BUSLINE_CODE")
        if (!code.isNullOrEmpty()) {
            field.setText(code)
            // The tag holds the bare code, so valueOf sends it rather than the shown text.
            field.tag = code
            // A prefilled line is also stored in BusSearchStore.lineCode, as a line picked in the
            // search is.
            if (!isStopSearch(item)) BusSearchStore.lineCode = code
        }
    }

    /**
     * The match is case-sensitive, and a null serviceAlias counts as a line search.
     */
    private fun isStopSearch(item: FormComponentItem) = item.serviceAlias?.contains("BusStop") == true

    private fun openSearch(component: FormViewComponent) {
        // Recorded before leaving, so the pick that comes back fills this field.
        searchTarget = component
        // A second tap while the dialog is already open would find no such action from there.
        if (findNavController().currentDestination?.id == R.id.evalutionFragment)
            navigateFragment(R.id.action_evaluation_to_searchDialog,
                Bundle().apply { putBoolean("SEARCH_BUS_STOP", isStopSearch(component.viewComponentModel)) })
    }

    /**
     * Date first, then time in 24-hour form, written into a calendar that starts at now;
     * cancelling either dialog leaves the field unchanged.
     */
    fun pickDate(field: EditText) {
        val now = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                now.set(year, month, day, hour, minute)
                field.setText(DATE_FORMAT.format(now.time))
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** The scan screen needs the camera; without it the permission is asked first. */
    private fun scanQr() {
        // When the camera is not yet allowed, the answer reaches handleResultMap, which calls this
        // method again.
        if (!checkPermission(Manifest.permission.CAMERA)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        } else if (findNavController().currentDestination?.id == R.id.evalutionFragment) {
            navigateFragment(R.id.action_evalutionFragment_to_scanQrCodeFragment, Bundle().apply { putString("FROM_PAGE", "Evaluate") })
        }
    }

    /** The value an item answers with: the picked code, the text, the stars or the file ids. */
    private fun valueOf(component: FormViewComponent): Any? = when (val view = component.createdView) {
        is RatingBar -> view.rating.toInt().takeIf { it > 0 }
        is EditText -> (view.tag as? String ?: view.text.toString()).trim().takeIf { it.isNotEmpty() }
        else -> (view.tag as? ArrayList<*>)?.takeIf { it.isNotEmpty() }
    }

    /**
     * Every required item needs a value and a value must match the item's pattern; otherwise the
     * user is told and nothing is sent.
     */
    private fun send() {
        // LinkedHashMap keeps the form's order in the JSON; if two items share a key, the later
        // answer replaces the earlier one.
        val answers = LinkedHashMap<String, Any?>()
        for (component in components) {
            val item = component.viewComponentModel
            val value = valueOf(component)
            // Checking stops at the first failing item, so only one warning shows and later items
            // are not checked.
            if (value == null && item.required == "true") {
                ShowDialog.customDialog(requireActivity(), getString(R.string.common_warning), getString(R.string.required_fill_area), null)
                return
            }
            // Only text answers are checked, and Regex.matches needs the whole text to match: with
            // \d+ the answer "12a" fails.
            if (value is String && !item.regex.isNullOrEmpty() && !Regex(item.regex).matches(value)) {
                ShowDialog.customDialog(requireActivity(), getString(R.string.common_warning), getString(R.string.evaluation_invalid_value, item.title), null)
                return
            }
            // Keyed by inputId, else by title; an item with neither is left out of the answers.
            answers[item.inputId ?: item.title ?: continue] = value
        }
        // The user id comes from the store and is empty when nobody is signed in.
        viewModel.sendFeedBack(Gson().toJson(answers), formVersionId, NotificationStore.getString(requireContext(), "user_id", ""))
    }

    companion object {
        /**
         * The key the search dialog's pick arrives under in the saved state.
         */
        const val SEARCH_RESULT = "EVALUATION_SEARCH_RESULT"
        /**
         * Two-digit day and month, four-digit year and 24-hour time.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr"))

        /** The QR field's scan button (through app.alarms.FragmentClickListener). */
        @JvmStatic
        fun handleClick(fragment: EvalutionFragment, view: View?) = fragment.scanQr()

        /** The send button. */
        @JvmStatic
        fun onPrimaryClick(fragment: EvalutionFragment, view: View?) = fragment.send()

        /** A file widget's button: opens the picker unless the item's file limit is reached. */
        @JvmStatic
        fun onSecondaryClick(fragment: EvalutionFragment, view: View?) {
            // Only a file button drawn by drawForm carries a component, so other views do nothing.
            val component = view?.tag as? FormViewComponent ?: return
            val limit = component.viewComponentModel.fileLimit?.toIntOrNull()
            // fileLimit is a string: with "2" and two ids stored, a third pick is refused, while a
            // missing or non-numeric limit allows any number.
            if (limit != null && ((component.createdView.tag as? ArrayList<*>)?.size ?: 0) >= limit) {
                fragment.showDialog(fragment.getString(R.string.evaluation_file_limit, limit), fragment.getString(R.string.common_warning))
                return
            }
            // Set before the picker opens so the upload result fills this widget.
            fragment.fileTarget = component
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            fragment.fileLauncher.launch(Intent.createChooser(intent, fragment.getString(R.string.select_picture)))
        }

        /** The picked file is copied to the cache and uploaded at once. */
        @JvmStatic
        fun handleActivityResult(fragment: EvalutionFragment, result: ActivityResult?) {
            val uri = result?.data?.data
            // A cancelled picker or an answer without a URI changes nothing.
            if (result?.resultCode != Activity.RESULT_OK || uri == null) return
            val resolver = fragment.requireContext().contentResolver
            // The name is the last path segment after its last slash, and the copy in the cache
            // directory replaces a cached file of the same name.
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
            val file = File(fragment.requireContext().cacheDir, name)
            // When the resolver gives no stream, nothing is uploaded.
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
            // Only the top-level type is passed on: image/jpeg gives image, and an unknown type
            // gives application.
            val type = (resolver.getType(uri) ?: "application/octet-stream").substringBefore('/')
            fragment.viewModel.uploadFile(MultipartBody.Part.createFormData("file", file.name, UploadRequestBody(file, type)))
        }

        /** The camera permission's answer: granted opens the scan screen. */
        @JvmStatic
        fun handleResultMap(fragment: EvalutionFragment, result: Map<*, *>) {
            // Every permission in the answer must be granted before the scan screen opens.
            if (result.values.all { it == true }) fragment.scanQr()
        }

        /** The line or stop picked in the search dialog fills the field that opened it. */
        @JvmStatic
        fun handleObservedValue(fragment: EvalutionFragment, value: Any?) {
            val item = value as? BuslineSearchItem ?: return
            val field = fragment.searchTarget?.createdView as? EditText ?: return
            val code = item.node?.code
            field.tag = code
            // A line shows its code and then its name, so 14K with KADIKÖY - ÜSKÜDAR gives "14K
            // KADIKÖY - ÜSKÜDAR"; a stop shows its name with the code in brackets.
            field.setText(if (item.type == "BusLine") "$code ${item.node?.name}" else "${item.node?.name} ($code)")
            // Only a line pick updates the stored line code.
            if (item.type == "BusLine") BusSearchStore.lineCode = code ?: ""
            // Cleared, not removed: a removed key would detach the observed value from later picks.
            fragment.findNavController().currentBackStackEntry?.savedStateHandle?.set<BuslineSearchItem?>(SEARCH_RESULT, null)
        }
    }
}
