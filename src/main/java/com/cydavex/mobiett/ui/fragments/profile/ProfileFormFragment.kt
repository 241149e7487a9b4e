/*
 * Shows a bottom-sheet form for editing the user's profile: name, surname, e-mail, gender,
 * birthdate and district. `prepareView` finds the phone number and sends the district and
 * user-info requests through the view model, then wires the gender toggles, date picker and send
 * button. The LiveData observers in `subscribe` take the replies: they fill the fields, rebuild
 * the district list and spinner, and show or hide the progress layout. The fields `districts`,
 * `districtId`, `userId`, `phoneNumber` and the two gender flags are shared by the observers and
 * click handlers, and the send handler reads them to build the update request.
 */
package com.cydavex.mobiett.ui.fragments.profile

import enums.ScreenType
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.time.format.DateTimeFormatter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response.HelperGetDistrictBasicResponse
import androidx.navigation.fragment.findNavController
import app.callbacks.ClickListenerDispatcher
import com.google.android.material.textview.MaterialTextView
import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response.HelperGetDistrictBasicResponseItem
import com.cydavex.otobusumnerede.R
import app.binding.ProfileFormBaseBinding
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import dateformat.DateFormats
import app.dialogs2.EventLogger
import extensions.hide
import extensions.setClickAction as setOnClick
import app.ui.nearby.CodedValue
import app.ui.nearby.DialogActionListener
import app.base.BaseBottomSheetFragment as HiltProfileFormBase
import app.ui.profile.ProfileFormDateListener
import app.ui.profile.ProfileFormGetDistrictCoroutine
import app.ui.profile.ProfileFormUpdateUserCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import app.utils.BusSearchStore
import app.utils.NotificationStore as PreferenceUtils
import viewmodel.ViewModelFactories
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class ProfileFormFragment :
    HiltProfileFormBase<ProfileFormBaseBinding, ProfileFormFragmentVM>() {

    /**
     * The view model is created on the first `getViewModel` call and kept afterwards; it is scoped
     * to this fragment through a factory that wraps the default one.
     */
    private val viewModelLazy: Lazy<ProfileFormFragmentVM> = lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory)[ProfileFormFragmentVM::class.java]
    }
    /**
     * Starts at the current moment; the birthdate picker opens on this calendar's year, month and
     * day.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Filled either from the `BusSearchStore` cache or by the district observer; the spinner and
     * its header dialog are handed this list.
     */
    private var districts: MutableList<CodedValue> = ArrayList()

    /**
     * Stays empty until a user-info reply arrives, and is sent as is in the update request.
     */
    private var userId: String = ""
    private var phoneNumber: String? = null
    /**
     * After either gender click, the clicked flag is true and the other is false; the send handler
     * reads both flags.
     */
    private var maleSelected: Boolean = false
    private var femaleSelected: Boolean = false
    /**
     * -1 means no district is known; if nothing sets it, the update sends the string "-1".
     */
    private var districtId: Int = -1

    override fun getLayoutId(): Int = R.layout.fragment_profile_form

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            titleRes = R.string.profile_edit_profile,
            type = ToolbarType.TAB,
            screenType = ScreenType.PROFILE_INFO
        )
    }

    override fun getViewModel(): ProfileFormFragmentVM {
        return viewModelLazy.value
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.updateBindings()
        
        try {
            // Argument first, stored preference second; the preference lookup defaults to an empty
            // string, and an empty number skips the user-info request below.
            phoneNumber = arguments?.getString("PHONE_NUMBER")
            if (phoneNumber == null) {
                phoneNumber = PreferenceUtils.getString(context, "phone_number", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val viewModel = getViewModel()
        // The district request goes out only when nothing is cached; otherwise the cached list is
        // used and no reply will come from this screen.
        if (BusSearchStore.cachedDistricts.isEmpty()) {
            viewModel.sendRequest(
                liveData = viewModel.districts,
                showLoading = false,
                transaction = { ProfileFormGetDistrictCoroutine(viewModel)() as HelperGetDistrictBasicResponse },
            )
        } else {
            districts = BusSearchStore.cachedDistricts
        }

        if (!phoneNumber.isNullOrEmpty()) {
            if (!phoneNumber.isNullOrBlank() && phoneNumber != "") {
                viewModel.getUserInfo(phoneNumber.toString())
            }
        }

        // One listener is created here and shared by every picker this form opens.
        val dateSetListener = ProfileFormDateListener(this)

        binding?.run {
            female.setOnClick {
                binding?.run {
                    // Read before `femaleSelected` changes; only when male was on is the male
                    // button repainted white, and the female button turns blue in both branches.
                    val tempMale = maleSelected
                    femaleSelected = true

                    if (tempMale) {
                        female.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.blue_oval_button)
                        female.setTextColor(Color.WHITE)

                        maleSelected = false

                        male.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.white_oval_button)
                        male.setTextColor(Color.BLACK)
                    } else {
                        female.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.blue_oval_button)
                        female.setTextColor(Color.WHITE)
                    }
                }
            }

            male.setOnClick {
                binding?.run {
                    // Mirrors the female handler with the roles swapped.
                    val tempFemale = femaleSelected
                    maleSelected = true

                    if (tempFemale) {
                        male.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.blue_oval_button)
                        male.setTextColor(Color.WHITE)

                        femaleSelected = false

                        female.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.white_oval_button)
                        female.setTextColor(Color.BLACK)
                    } else {
                        male.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.blue_oval_button)
                        male.setTextColor(Color.WHITE)
                    }
                }
            }

            cancel.setOnClick {
                dismiss()
            }

            birthdate.setOnClick {
                DatePickerDialog(
                    requireContext(),
                    R.style.SpinnerDatePickerDialogTheme,
                    dateSetListener,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ).apply {
                    // Dates later than now cannot be picked, so a future birthdate never reaches
                    // the form.
                    datePicker.maxDate = System.currentTimeMillis()
                }.show()
            }

            // send profile update request
            send.setOnClick {
                // The e-mail sent comes from `nameInput`, which the user-info observer fills with
                // the e-mail.
                val userName = firstInput.text.toString().trim()
                val userSurname = secondInput.text.toString().trim()
                val userEmail = nameInput.text.toString().trim()
                // Male is checked first, so if both flags were ever true, "male" would be sent.
                val userGender = when {
                    maleSelected -> "male"
                    femaleSelected -> "female"
                    else -> null
                }

                // An empty field or no chosen gender shows a toast, and no request is sent.
                if (userName.isEmpty() || userSurname.isEmpty() || userEmail.isEmpty() || birthdate.text.isNullOrEmpty() || userGender.isNullOrEmpty()) {
                    val context = requireContext()
                    Toast.makeText(
                        context,
                        getString(R.string.profile_all_field) ?: context.getString(R.string.error_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Turns the shown date text into an ISO date; for example, a text that parses
                    // to 5 March 1990 gives `newDate` "1990-03-05".
                    val oldDate =
                        LocalDate.parse(
                            birthdate.text.toString().trim(),
                            DateFormats.inputFormatter()
                        )
                    val newDate = oldDate.format(DateTimeFormatter.ISO_LOCAL_DATE)

                    /** request user update */
                    try {
                        // Only the dispatch sits inside the try; any exception it throws goes to
                        // Crashlytics and is not rethrown, so the form stays open.
                        viewModel.sendRequest(
                            liveData = viewModel.userInfoUpdate,
                            showLoading = false,
                            transaction = { ProfileFormUpdateUserCoroutine(
                                viewModel,
                                newDate,
                                districtId.toString(),
                                userEmail,
                                userGender,
                                phoneNumber.toString().trim(),
                                userName,
                                userSurname,
                                userId,
                            )() as UserInfoList }
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun subscribe() {
        // No district request was sent when the cache is filled, so the spinner is set up here
        // directly instead of waiting for the observer.
        if (BusSearchStore.cachedDistricts.isNotEmpty()) {
            setupDistrictSpinner()
        }

        /** district list request */
        with(getViewModel().districts) {
            // Rebuilds the list from each reply: sorted by lowercase name under the Turkish
            // locale, items missing a name or code skipped, code parsed with `toInt`, and name
            // lowercased then given a capital first letter. For example, "ABC KÖY" becomes "Abc
            // köy".
            observe(viewLifecycleOwner) {
                districts.clear()

                val locale = Locale("tr")
                it
                    .sortedWith(compareBy<HelperGetDistrictBasicResponseItem> { item -> item.ilceAdi?.lowercase(locale) })
                    .forEach { item ->
                        item.ilceAdi?.let {  ilceAdi ->
                            item.ilceKodu?.let { ilceKodu ->
                                districts.add(
                                    CodedValue(
                                        code = ilceKodu.toInt(),
                                        value = ilceAdi.lowercase(locale).replaceFirstChar { char ->
                                            char.uppercase()
                                        }
                                    )
                                )
                            }
                        }
                    }

                // The cache is updated, so later openings skip the district request.
                BusSearchStore.cachedDistricts = districts

                setupDistrictSpinner()
            }
        }

        /** get user info */
        getViewModel().userInfoResult.observe(viewLifecycleOwner) { userCollection ->
            val singleUser = userCollection.filter { obj -> obj.deleteddate == null }

            singleUser.firstOrNull()?.let {
                userId = it.userid.toString()

                binding?.run {
                    if (!it.name.isNullOrEmpty()) {
                        // Only the first character is capitalized; the rest of the stored name
                        // keeps its case.
                        firstInput.text = Editable.Factory.getInstance().newEditable(
                            it.name?.replaceFirstChar { char -> char.uppercase() }.toString()
                        )
                    }
                    if (!it.surname.isNullOrEmpty()) {

                        secondInput.text = Editable.Factory.getInstance().newEditable(
                            it.surname.toString().replaceFirstChar { char ->
                                char.uppercase()
                            }
                        )
                    }

                    if (!it.gender.isNullOrEmpty()) {
                        // Any gender value other than "male" selects female; this sets one flag
                        // without clearing the other, and uses different drawables from the click
                        // handlers.
                        if (it.gender == "male") {
                            maleSelected = true
                            male.background =
                                resources.getDrawable(R.drawable.gender_blue_back, null)
                            male.setTextColor(Color.WHITE)

                            female.background =
                                resources.getDrawable(R.drawable.gender_white_back, null)
                            female.setTextColor(Color.BLACK)
                        } else {
                            femaleSelected = true
                            female.background =
                                resources.getDrawable(R.drawable.gender_blue_back, null)
                            female.setTextColor(Color.parseColor("#FFFFFFFF"))

                            male.background =
                                resources.getDrawable(R.drawable.gender_white_back, null)
                            male.setTextColor(Color.parseColor("#FF000000"))
                        }
                    }

                    if (!it.birthdate.isNullOrEmpty()) {
                        // Expects a string starting with a yyyy-MM-dd date and reorders its parts;
                        // for example, "1990-03-05T00:00:00" shows as "05.03.1990".
                        val dateDay = it.birthdate.substring(8, 10)
                        val dateMonth = it.birthdate.substring(5, 7)
                        val dateYear = it.birthdate.substring(0, 4)

                        val date = "$dateDay.$dateMonth.$dateYear"
                        birthdate.text = date
                    }

                    if (!it.email.isNullOrEmpty()) {
                        nameInput.text = Editable.Factory.getInstance().newEditable(it.email)
                    }
                    // The district id is parsed to an Int; it drives both the spinner preselection
                    // and the update request.
                    if (!it.districtid.isNullOrEmpty() && it.districtid != "") {
                        districtId = it.districtid.toInt()
                    }

                    if (districts.isNotEmpty()) {
                        // `indexOfFirst` gives -1 when no district code matches `districtId`.
                        val position = districts.indexOfFirst { value ->
                            value.code == districtId
                        }

                        districtList?.selectItem(position)
                    }
                }
            }

            // Runs after every reply, even when no user matched.
            stopProgress()
        }

        /** reload the user info after an update and reopen the profile screen */
        getViewModel().userInfoUpdate.observe(viewLifecycleOwner) {
            // User info is fetched again only for a non-empty reply, but the navigation to the
            // profile destination happens for every reply.
            if (it.isNotEmpty()) {
                getViewModel().getUserInfo(phoneNumber.toString())
            }
            findNavController().navigate(R.id.action_profileFragment_self, Bundle(), null, null)
        }

        /** progress bar */
        getViewModel().getTime().observe(viewLifecycleOwner) {
            // A zero value ends the progress and logs an event; any other value shows the
            // container.
            if (it?.equals(0L) == true) {
                stopProgress()
                EventLogger.logEvent(requireContext(), "020901002")
            } else {
                binding?.container?.visibility = View.VISIBLE
                // Values up to 55000 show the description and a random entry from the string
                // array; larger values hide both.
                if (it!! <= 55000L) {
                    binding?.descriptionText?.visibility = View.VISIBLE
                    binding?.timeText?.visibility = View.VISIBLE

                    binding?.timeText?.let { materialText: MaterialTextView ->
                        materialText.text = resources.getStringArray(R.array.travia).random()
                    }
                } else {
                    binding?.descriptionText?.hide()
                    binding?.timeText?.hide()
                }
            }
        }
    }

    /**
     * stop the timer and hide the progress layout
     */
    fun stopProgress() {
        // Stops the view model's timer and hides the progress container; this is called on a
        // user-info reply, on a zero timer value and in `onStop`.
        getViewModel().stopTimer()
        binding?.container?.hide()
    }

    override fun onStop() {
        super.onStop()
        stopProgress()
    }

    override fun onPause() {
        super.onPause()
        // The sheet closes whenever the fragment pauses, for example when the app is switched; the
        // state-loss variant does not throw if state was already saved.
        dismissAllowingStateLoss()
    }

    /** fills the district spinner and preselects the current district */
    fun setupDistrictSpinner() {
        // Does nothing until districts exist; each call replaces the items, the listener and both
        // header click handlers.
        if (districts.isNotEmpty()) {
            binding?.run {
                val selectedDistrict = districts.indexOfFirst { it.code == districtId }
                val spinner = districtList
                val districtLayout = root as ViewGroup
                val districtSelectionMessage = getString(R.string.profile_district)

                spinner.run {
                    items = districts
                    // A selection writes `districtId`, which the send handler then reads.
                    onItemSelectedListener = {
                        districtId = it.code
                    }
                    label = districtSelectionMessage

                    header.run {
                        setSubtitle(districtSelectionMessage)
                    }

                    // Preselects only when the current `districtId` is found in the list.
                    if (selectedDistrict >= 0) {
                        selectItem(selectedDistrict)
                    }
                }

                // Tapping the header hands the root layout, spinner and district list to
                // `DialogActionListener`.
                spinner.header.root.setOnClickListener(
                    DialogActionListener(districtLayout, spinner, districts, 0)
                )

                spinner.header.backIcon.setOnClickListener(
                    ClickListenerDispatcher(1, spinner)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/** The form's views by their layout ids; the binding names them by what they hold. */
private val ProfileFormBaseBinding.female get() = lineText
private val ProfileFormBaseBinding.male get() = valueText
private val ProfileFormBaseBinding.cancel get() = submitButton
/**
 * Filled by the user-info observer as dd.MM.yyyy; the send handler parses it before building the
 * request.
 */
private val ProfileFormBaseBinding.birthdate get() = titleText
private val ProfileFormBaseBinding.send get() = statusText
private val ProfileFormBaseBinding.districtList get() = spinner
