package com.cydavex.mobiett.ui.fragments.feedback

import ac.c_2
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydavex.otobusumnerede.R
import common.BaseFragment
import common.OkClickListener
import common.loadUserInfo
import common.sendFeedback
import app.binding.FeedBackBaseBinding
import extensions.setOnClickAction
import kotlinx.coroutines.launch
import toolbar.ToolbarVisibility as ToolbarNavigation
import toolbar.ToolbarProperties
import app.utils.NotificationStore

/**
 * Screen for sending a titled feedback message with up to three picked images; the signed-in
 * user's email is filled in from the stored phone number.
 */
class FeedBackFragment : BaseFragment<FeedBackBaseBinding, FeedBackVM>() {

    private val viewModel: FeedBackVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, c_2.c(hostActivity, defaultViewModelProviderFactory)).get(FeedBackVM::class.java)
    }
    private lateinit var userId: String
    private lateinit var phoneNumber: String

    private var selectedImageUri: Uri? = null
    /**
     * Request codes tell onActivityResult which of the three image slots a picker result belongs
     * to; they must stay distinct.
     */
    private val requestCodeOne = 100
    private val requestCodeTwo = 101
    private val requestCodeThree = 102

    override fun getViewModel(): FeedBackVM = viewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back

    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(titleId = R.string.side_menu_nav_feed_back_title, navigationType = ToolbarNavigation.BACK)
    }

    /**
     * Clears the text fields and the three image views when the view is torn down, so a recreated
     * view starts empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getBinding()?.let { binding->
            binding.descriptionField.text?.clear()
            binding.titleField.text?.clear()
            binding.imageOne.setImageURI(null)
            binding.imageTwo.setImageURI(null)
            binding.imageThree.setImageURI(null)
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        getBinding()?.updateViews()

        // Both values fall back to an empty string when the setting is missing, so the later
        // user-info lookup and the send call run with an empty identifier rather than failing.
        userId = NotificationStore.readUserSharedSetting(requireContext(), "user_id", "")
        phoneNumber =  NotificationStore.readUserSharedSetting(requireContext(), "phone_number", "")
        // Runs in the view model's scope, so the lookup survives view recreation and its result
        // arrives through userInfoList.
        viewModel.viewModelScope.launch {
            loadUserInfo(viewModel, phoneNumber)
        }

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        getBinding()?.apply {
            frameOne.setOnClickAction {
                openImagePicker(this@FeedBackFragment, requestCodeOne)
            }
            btnCloseOne.setOnClickAction {
                imageOne.visibility = View.GONE
                viewOne.visibility = View.VISIBLE
                addOneIcon.visibility = View.VISIBLE
            }

            frameTwo.setOnClickAction {
                openImagePicker(this@FeedBackFragment, requestCodeTwo)
            }
            btnCloseTwo.setOnClickAction {
                imageTwo.visibility = View.GONE
                viewTwo.visibility = View.VISIBLE
                addTwoIcon.visibility = View.VISIBLE
            }

            frameThree.setOnClickAction {
                openImagePicker(this@FeedBackFragment, requestCodeThree)
            }
            btnCloseThree.setOnClickAction {
                imageThree.visibility = View.GONE
                viewThree.visibility = View.VISIBLE
                addThreeIcon.visibility = View.VISIBLE
            }

            // Feedback is sent only when both title and description have text; otherwise a toast
            // asks the user to fill them in.
            sendBtn.setOnClickAction {

                val titleText = titleField.text
                val messageText = descriptionField.text

                if (titleText.isNotEmpty() && messageText.isNotEmpty()){

                    // The text is converted to strings before the coroutine runs, so later edits
                    // to the fields do not change what is sent.
                    viewModel.viewModelScope.launch {
                        sendFeedback(
                            viewModel,
                            titleText.toString(),
                            messageText.toString(),
                            userId
                        )
                    }

                } else {
                    Toast.makeText(requireContext(), getString(R.string.required_fill_area) ?: requireContext().getString(
                        R.string.error_occured) , Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed while
     * the view model keeps its data.
     */
    override fun subscribe() {
        super.subscribe()

        // A non-empty response shows a success dialog the user must acknowledge; the fields are
        // cleared on every update, empty or not.
        viewModel.feedbackList.observe(viewLifecycleOwner){listOfData ->
            if (listOfData.isNotEmpty()){
                AlertDialog.Builder(requireContext()).apply {
                    setCancelable(false)
                    setTitle(requireContext().resources.getString(R.string.profile_success_title))
                    setMessage(requireContext().resources.getString(R.string.profile_feed_alert_message))
                    setPositiveButton(requireContext().resources.getString(R.string.common_ok), OkClickListener())
                    show()
                }
            }
            // clear the fields
            getBinding()?.descriptionField?.text?.clear()
            getBinding()?.titleField?.text?.clear()
        }

        // Rows with a deleted date are skipped; if several remain, the last one with an email is
        // the one left in the name field.
        viewModel.userInfoList.observe(viewLifecycleOwner){dataList ->
            dataList.filter { it.deleteddate == null }.forEach { userInfo ->
                userInfo.email?.let { email ->
                    getBinding()?.nameField?.text = Editable.Factory.getInstance().newEditable(email)
                }
            }
        }

    }

    companion object {
        const val DEFAULT_CODE = 0

        // Function to open the image picker
        fun openImagePicker(fragment: FeedBackFragment, requestCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            fragment.startActivityForResult(
                Intent.createChooser(intent, fragment.getString(R.string.select_picture)), requestCode
            )
        }
    }

    /**
     * Each matching result shows its chosen image and hides that slot's placeholder and add icon.
     * Cancelled results and unknown request codes change nothing, and any exception thrown here is
     * swallowed.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // selectedImageUri holds only the most recent pick from any slot; earlier picks stay
            // only in their image views.
            if (resultCode == Activity.RESULT_OK && requestCode == requestCodeOne) {
                // Get the selected image's URI
                selectedImageUri = data!!.data

                // image view
                getBinding()?.imageOne?.visibility = View.VISIBLE
                //title
                getBinding()?.addOneIcon?.visibility = View.GONE
                //div background view
                getBinding()?.viewOne?.visibility = View.GONE

                // Set the image to the ImageView
                getBinding()?.imageOne?.setImageURI(selectedImageUri)

            } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeTwo) {
                // Get the selected image's URI
                selectedImageUri = data!!.data

                // image view
                getBinding()?.imageTwo?.visibility = View.VISIBLE
                //title
                getBinding()?.addTwoIcon?.visibility = View.GONE
                //div background view
                getBinding()?.viewTwo?.visibility = View.GONE

                // Set the image to the ImageView
                getBinding()?.imageTwo?.setImageURI(selectedImageUri)
            } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeThree) {
                // Get the selected image's URI
                selectedImageUri = data!!.data

                // image view
                getBinding()?.imageThree?.visibility = View.VISIBLE
                //title
                getBinding()?.addThreeIcon?.visibility = View.GONE
                //div background view
                getBinding()?.viewThree?.visibility = View.GONE

                // Set the image to the ImageView
                getBinding()?.imageThree?.setImageURI(selectedImageUri)
            }
        } catch (ex:Exception){

        }
    }
}
