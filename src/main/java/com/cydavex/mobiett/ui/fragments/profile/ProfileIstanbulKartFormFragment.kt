/*
 * Runs a bottom-sheet form where the user enters a masked card number and ticks three handicap
 * check boxes. prepareView reads the navigation arguments and, if a card number came in, asks the
 * view model for user info. It then wires the check boxes, click actions and masked input.
 * subscribe reacts to view-model LiveData: userInfo fills userId, a handicapped token starts a
 * details request, and the details or handicapped result either restore saved check box state or
 * hide the form. userId must be set from userInfo before the handicappedResult fallback can call
 * updateUser.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CoordinatorFormBinding
import extensions.setClickAction as setClickListener
import com.cydavex.mobiett.models.networkModels.response.handicappedTokenResponse.HandicappedTokenResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.otobusumnerede.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.redmadrobot.inputmask.MaskedTextChangedListener as MifareTextWatcher
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarStyle
import app.base.BaseBottomSheetFragment as HiltIstanbulKartFormBase
import ui.ProfileIstanbulKartFormFragmentArgs
import app.ui.profile.istanbulKartUserInfoCoroutine as getUserInfoRequest
import app.ui.profile.IstanbulKartNumberListener as mifareChangeCallback
import app.ui.profile.IstanbulKartSaveAction as submitClickListener
import app.ui.profile.DismissIstanbulKartAction as subtitleClickListener
import app.ui.profile.IstanbulKartCheckAction as titleClickListener
import app.ui.profile.handicappedCardCheckCoroutine as updateUserRequest
import utils.ValueCallback as MaskValueListener
import app.utils.NotificationStore
import viewmodel.ViewModelFactories
import utils.onCheckedChange

class ProfileIstanbulKartFormFragment : HiltIstanbulKartFormBase<CoordinatorFormBinding, ProfileIstanbulKartFormFragmentVM>() {
    var istanbulKartNo: String? = null
    var userId: String? = null
    var isHandicappedEye: Boolean = false
    var isHandicappedWalk: Boolean = false
    var isHandicappedOther: Boolean = false
    var handicappedTokenResponse: HandicappedTokenResponse? = null
    /**
     * Kept as a field so a later prepareView can detach the previous watcher before attaching a
     * new one, and so no input gets two watchers.
     */
    var mifareTextWatcher: MifareTextWatcher? = null
    /**
     * Empty by default; the handicappedToken observer only sends a details request once this is
     * non-empty.
     */
    var mifareId: String = ""

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.executeBindings()

        // parse args
        try {
            istanbulKartNo = navArgs.istanbulKartNo
            navArgs.mifareId?.let { mifareId = it }
            istanbulKartNo?.let { no ->
                try {
                    // Only runs when a card number argument exists; its result arrives through
                    // viewModel.userInfo, observed in subscribe.
                    viewModel.sendRequest(viewModel.userInfo, false) { getUserInfoRequest(viewModel, no) }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Each check box sets its flag and stored switch to its checked state, so unchecking
        // clears them again.
        binding?.firstCheckBox?.onCheckedChange { _, isChecked ->
            isHandicappedEye = isChecked
            NotificationStore.saveFirstSwitch(context, isChecked)
        }
        // The third box drives the walk flag and the third switch, while the second box drives the
        // "other" flag, so box order and flag order differ.
        binding?.thirdCheckBox?.onCheckedChange { _, isChecked ->
            isHandicappedWalk = isChecked
            NotificationStore.saveThirdSwitch(context, isChecked)
        }
        binding?.secondCheckBox?.onCheckedChange { _, isChecked ->
            isHandicappedOther = isChecked
            NotificationStore.saveSecondSwitch(context, isChecked)
        }
        // Each click action gets this fragment, so it can read the current flags, mifareId and
        // binding.
        binding?.titleView?.setClickListener(titleClickListener(this))
        binding?.submitButton?.setClickListener(submitClickListener(this))
        binding?.subtitleView?.setClickListener(subtitleClickListener(this))

        // setup text
        binding?.commentInput?.let { editText ->
            mifareTextWatcher?.let(editText::removeTextChangedListener)
            // Completed values from the mask reach mifareChangeCallback through MaskValueListener.
            mifareTextWatcher = MifareTextWatcher(
                mask = "[______________]",
                view = editText,
                onValueComplete = MaskValueListener(mifareChangeCallback(this))
            )
            editText.addTextChangedListener(mifareTextWatcher)
            // The same watcher also listens for focus changes on the input.
            editText.onFocusChangeListener = mifareTextWatcher
            mifareTextWatcher?.let {
                // Prefills only values longer than three characters: "123" leaves the field empty,
                // while "1234" is shown. The text passes through the watcher just attached.
                if (mifareId.length > 3) {
                    editText.setText(mifareId)
                }
            }
            editText.hint = editText.resources.getString(R.string.profile_istanbulkart_hint)
        }
    }

    override fun subscribe() {
        viewModel.userInfoResult.observe(viewLifecycleOwner, {
            // Only a UserInfoList with at least one entry shows the toast and reloads the profile
            // screen. An empty list or any other result type does nothing.
            if (it is UserInfoList) {
                if (it.size > 0) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.card_succes_saved) ?: requireContext().getString(R.string.error_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                    findNavController().navigate(R.id.action_profileFragment_self, Bundle(), null, null)
                }
            }
        })

        viewModel.handicappedResult.observe(viewLifecycleOwner, {
            // A null data field counts the same as false and takes the fallback branch.
            if (it.data?.disabledCardIsSuccess == true) {
                restoreHandicappedState()
            } else {
                binding?.rootLayout?.visibility = View.INVISIBLE
                // Whitespace is removed before the length check. For example, "1234 5678 9012 34"
                // becomes 14 characters and triggers updateUser. Any other length, or a null
                // userId, sends nothing and leaves the form hidden.
                binding?.commentInput?.getText().toString()
                    .filter { c -> !c.isWhitespace() }
                    .let { k ->
                        if (k.length == 14) {
                            userId?.let { m ->
                                viewModel.updateUser(m, k)
                            }
                        }
                    }
            }
        })

        viewModel.handicappedToken.observe(viewLifecycleOwner, {
            handicappedTokenResponse = it
            Log.v("response:", "handicapped token received")
            // No request is sent without a card id. A missing token is sent as an empty string.
            if (mifareId.isNotEmpty()) {
                try {
                    viewModel.sendRequest(
                        viewModel.handicappedDetails,
                        false
                    ) { updateUserRequest(viewModel, it.token ?: "", mifareId, "") }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        })

        viewModel.handicappedDetails.observe(viewLifecycleOwner, {
            if (it.data?.disabledCardIsSuccess == true) {
                restoreHandicappedState()
            } else {
                // On failure the form just stays hidden, with no retry here.
                binding?.rootLayout?.visibility = View.INVISIBLE
            }
        })

        viewModel.userInfo.observe( viewLifecycleOwner, {
            if (it.size > 0) {
                // Skips entries that have a deleteddate and takes the first remaining one as the
                // current user.
                val result = it.filter { k -> k.deleteddate == null }
                if (result.isNotEmpty()) {
                    result[DEFAULT_INDEX].let { k ->
                        userId = k.userid
                        k.istcardno
                    }
                }
            }
        } )
    }

    /**
     * Restores check boxes only when the saved card number matches mifareId after trimming both;
     * for example, saved " 123 " matches "123". A saved false leaves that box as it was instead of
     * unchecking it. A missing or different number unchecks all three boxes. Both branches end
     * with the form made visible.
     */
    private fun restoreHandicappedState() {
        PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext).also { prefs ->
            val savedNo = prefs.getString("user_istanbulkart_no", null)
            val currentNo = mifareId

            // Sadece aynı kart numarası için durumu göster
            if (!savedNo.isNullOrEmpty() && currentNo.trim() == savedNo.trim()) {
                if (prefs.getBoolean("is_handicapped_eye", false)) {
                    isHandicappedEye = true
                    binding?.firstCheckBox?.isChecked = true
                }
                if (prefs.getBoolean("is_handicapped_walk", false)) {
                    isHandicappedWalk = true
                    binding?.thirdCheckBox?.isChecked = true
                }
                if (prefs.getBoolean("is_handicapped_other", false)) {
                    isHandicappedOther = true
                    binding?.secondCheckBox?.isChecked = true
                }
            } else {
                binding?.firstCheckBox?.isChecked = false
                binding?.thirdCheckBox?.isChecked = false
                binding?.secondCheckBox?.isChecked = false
            }
        }
        binding?.rootLayout?.visibility = View.VISIBLE
    }


    override fun getLayoutId(): Int =
        R.layout.fragment_profile_istanbul_kart_form
    /**
     * Arguments are resolved lazily through the navArgs delegate on first access.
     */
    private val navArgs: ProfileIstanbulKartFormFragmentArgs by navArgs()
    override fun getViewModel() = viewModel

    @get:JvmName("screenViewModel")
    val viewModel: ProfileIstanbulKartFormFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory))
            .get(ProfileIstanbulKartFormFragmentVM::class.java)
    }
    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(
            titleRes = R.string.profile_edit_profile,
            type = ToolbarStyle.TAB
        )

    companion object {
        // Index of the first non-deleted user entry picked in the userInfo observer.
        const val DEFAULT_INDEX = 0
    }
}
