/*
 * Shows the user's profile for a phone number taken from the fragment arguments, or else from the
 * number stored by NotificationStore. prepareView formats that number with a +90 prefix, asks the
 * view model to load the user's info, and routes clicks on the edit, phone, card and sign-out
 * views to action objects that receive this fragment. subscribe fills the name, surname and card
 * fields from the first returned record that has no deletion date. It re-fetches with the same
 * number when userInfoUpdates emits a non-empty list, and switches the host MainActivity to its
 * home tab on any notificationSettingsLiveData emission.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import app.binding.ProfileBaseBinding
import extensions.setClickAction as setOnClick
import app.base.BaseFragment as HiltProfileBase
import app.ui.profile.ProfileNavigateFormAction
import app.ui.profile.ProfileNavigateIstanbulkartAction
import app.ui.profile.ProfileNavigatePhoneAction
import app.ui.profile.SignOutAction
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import app.utils.NotificationStore
import viewmodel.ViewModelFactories

class ProfileFragment :
    HiltProfileBase<ProfileBaseBinding, ProfileFragmentVM>() {
    override fun getViewModel() = viewModel

    @get:JvmName("screenViewModel")
    val viewModel: ProfileFragmentVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        // ViewModelProvider keys the instance by class within this fragment's store, so later
        // lookups return the same view model.
        ViewModelProvider(this, factory)[ProfileFragmentVM::class.java]
    }
    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(
            titleRes = R.string.profile,
            type = ToolbarType.TAB
        )

    override fun getLayoutId(): Int =
        R.layout.fragment_profile

    /**
     * Holds the number used in prepareView, which subscribe also reuses for its reload.
     */
    var Phone_Number: String? = null
    var formatted_phone = ""
    /**
     * Holds the card number of the latest record that had one; a later record with a null card
     * leaves it unchanged.
     */
    var istcardno: String? = null
    override fun prepareView(savedInstanceState: Bundle?) {
        // Flushes pending data-binding updates before the views are written directly below.
        binding?.executePendingBindings()
        try {
            // requireContext inside this block throws if the fragment is detached; the catch only
            // logs it, leaving Phone_Number null so the display and fetch below are skipped.
            Phone_Number = arguments?.getString("PHONE_NUMBER")
            if (Phone_Number == null) {
                Phone_Number = NotificationStore.getString(
                    requireContext(), "phone_number", ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!Phone_Number.isNullOrEmpty()) {
            // Also skips a number made only of whitespace, which isNullOrEmpty lets through.
            if (!Phone_Number.isNullOrBlank() && Phone_Number != "") {

                val phoneNumber = Phone_Number
                if (phoneNumber != null && phoneNumber.length >= 10) {
                    // Needs at least ten characters, since the last part is cut at index 10.
                    // Example: "5321234567" becomes
                    // "532 123 4567".
                    formatted_phone = "${phoneNumber.substring(
                        0,
                        3
                    )} ${phoneNumber.substring(3, 6)} ${phoneNumber.substring(6, 10)}"
                }
                // If the number is shorter than 10, formatted_phone stays empty and only "+90 " is
                // shown.
                binding?.phoneText?.text = "+90 ${formatted_phone}"
                // The fetch result arrives through userInfoLiveData, which subscribe observes.
                viewModel.getUserInfo(Phone_Number.toString())
            }


        }

        // Click actions are attached even when no phone number was found.
        binding?.run {
            editButton.setOnClick(ProfileNavigateFormAction(this@ProfileFragment))
            phoneEditText.setOnClick(ProfileNavigatePhoneAction(this@ProfileFragment))
            istanbulkartEditText.setOnClick(ProfileNavigateIstanbulkartAction(this@ProfileFragment))
            signOutButton.setOnClick(SignOutAction(this@ProfileFragment))

        }

    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                if (data.size > 0) {

                    val userdata = ArrayList<UserInfoItem>()
                    for (i in data) {
                        // Records with a deletion date are skipped, so for [deleted A, B, C] the
                        // fields show B.
                        if (i.deleteddate == null) {
                            userdata.add(i)
                        }
                    }
                    if (userdata.isNotEmpty()) {
                        val u = userdata[0]

                        val userid = u.userid

                        // An empty name shows the hint but does not clear text set by an earlier
                        // emission.
                        if (u.name.isNullOrEmpty()) {

                            binding?.nameText?.hint = resources.getString(R.string.name)
                        } else {
                            // Only the first character is uppercased, so "ali" becomes "Ali".
                            binding?.nameText?.text = u.name?.replaceFirstChar { it.uppercase() }
                        }

                        if (u.surname.isNullOrEmpty()) {

                            binding?.surnameText?.hint = resources.getString(R.string.profile_surname)
                        } else {
                            binding?.surnameText?.text =
                                u.surname?.replaceFirstChar { it.uppercase() }
                        }

                        u.istcardno?.let {
                            istcardno = it
                            binding?.istanbulkartText?.text = istcardno
                        }

                    }

                }

            }
        }

        viewModel.userInfoUpdates.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Any non-empty update list reloads the full info for the same number, which
                // refreshes the fields through the observer above.
                viewModel.getUserInfo(Phone_Number.toString())
            }
        }

        // The payload is ignored, and the safe cast makes this do nothing when the host is not
        // MainActivity.
        viewModel.notificationSettingsLiveData.observe(viewLifecycleOwner) { data ->
            (activity as? MainActivity?)?.selectHomeTab()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
