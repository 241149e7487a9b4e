/*
 * Drives a feedback screen where the user enters a title and description, can fill up to three
 * image slots from the system picker, and sends the text with a stored user id. On setup,
 * prepareView reads the stored user id and phone number, launches the user-info call in the
 * ViewModel's scope and wires the click handlers. subscribe observes the ViewModel's LiveData to
 * fill the name field and to confirm a send. Picker results come back through onActivityResult,
 * which uses the request code to decide which slot to update.
 */
package com.cydavex.mobiett.ui.fragments.feedback

import viewmodel.ViewModelFactories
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
import app.base.BaseFragment
import app.feedback.getUserInfoContinuation
import app.feedback.createFeedBackContinuation
import app.binding.FeedBackBaseBinding
import extensions.setClickAction
import kotlinx.coroutines.launch
import toolbar.ToolbarVisibility as ToolbarNavigation
import toolbar.ToolbarProperties
import app.utils.NotificationStore

class FeedBackFragment : BaseFragment<FeedBackBaseBinding, FeedBackVM>() {

    /**
     * Built on first access with a ViewModelProvider scoped to this fragment. The JvmName keeps
     * the property's getter from clashing on the JVM with the overridden getViewModel().
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: FeedBackVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)).get(FeedBackVM::class.java)
    }
    /**
     * Assigned in prepareView; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    private lateinit var phoneNumber: String

    /**
     * Shared by all three slots, so it holds only the most recently picked URI.
     */
    private var selectedImageUri: Uri? = null
    /**
     * These codes tell onActivityResult which of the three slots a picker result belongs to.
     */
    private val requestCodeOne = 100
    private val requestCodeTwo = 101
    private val requestCodeThree = 102

    override fun getViewModel(): FeedBackVM = viewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back

    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(titleRes = R.string.side_menu_nav_feed_back_title, type = ToolbarNavigation.BACK)
    }

    /**
     * Empties both text fields and all three image views when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let { binding->
            binding.description.text?.clear()
            binding.title.text?.clear()
            binding.imageOne.setImageURI(null)
            binding.imageTwo.setImageURI(null)
            binding.imageThree.setImageURI(null)
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.updateViews()

        // An absent key falls back to an empty string, which is then used as-is for the user-info
        // call and the send; the `!!` throws only if null comes back.
        userId = NotificationStore.getString(requireContext(), "user_id", "")!!
        phoneNumber =  NotificationStore.getString(requireContext(), "phone_number", "")!!
        // Runs in viewModelScope, so the call is tied to the ViewModel's lifetime rather than the
        // view's.
        viewModel.viewModelScope.launch {
            viewModel.getUserInfoContinuation(phoneNumber)
        }

        // Asks for the soft keyboard to be shown when this screen is entered.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding?.apply {
            frameOne.setClickAction {
                openImagePicker(this@FeedBackFragment, requestCodeOne)
            }
            // Returns the slot to its empty look, the reverse of what onActivityResult shows;
            // selectedImageUri is left unchanged.
            btnCloseOne.setClickAction {
                imageOne.visibility = View.GONE
                viewOne.visibility = View.VISIBLE
                addOneIcon.visibility = View.VISIBLE
            }

            frameTwo.setClickAction {
                openImagePicker(this@FeedBackFragment, requestCodeTwo)
            }
            btnCloseTwo.setClickAction {
                imageTwo.visibility = View.GONE
                viewTwo.visibility = View.VISIBLE
                addTwoIcon.visibility = View.VISIBLE
            }

            frameThree.setClickAction {
                openImagePicker(this@FeedBackFragment, requestCodeThree)
            }
            btnCloseThree.setClickAction {
                imageThree.visibility = View.GONE
                viewThree.visibility = View.VISIBLE
                addThreeIcon.visibility = View.VISIBLE
            }

            sendBtn.setClickAction {

                val titleText = title.text
                val messageText = description.text

                // isNotEmpty does not trim, so a title of a single space counts as filled and is
                // sent.
                if (titleText.isNotEmpty() && messageText.isNotEmpty()){

                    viewModel.viewModelScope.launch {
                        viewModel.createFeedBackContinuation(
                            messageText.toString(),
                            titleText.toString(),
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

    override fun subscribe() {
        super.subscribe()

        // The dialog appears only for a non-empty list, but the fields are cleared on every
        // emission, including an empty one.
        viewModel.feedbackList.observe(viewLifecycleOwner){listOfData ->
            if (listOfData.isNotEmpty()){
                AlertDialog.Builder(requireContext()).apply {
                    setCancelable(false)
                    setTitle(requireContext().resources.getString(R.string.profile_success_title))
                    setMessage(requireContext().resources.getString(R.string.profile_feed_alert_message))
                    setPositiveButton(requireContext().resources.getString(R.string.common_ok), null)
                    show()
                }
            }
            // clear the fields
            binding?.description?.text?.clear()
            binding?.title?.text?.clear()
        }

        // Only entries with a null deleteddate are used; each non-null email overwrites the field,
        // so with two such entries the second email is shown.
        viewModel.userInfoList.observe(viewLifecycleOwner){dataList ->
            dataList.filter { it.deleteddate == null }.forEach { userInfo ->
                userInfo.email?.let { email ->
                    binding?.nameAndSurname?.text = Editable.Factory.getInstance().newEditable(email)
                }
            }
        }

    }

    companion object {
        const val DEFAULT_CODE = 0

        // Function to open the image picker
        fun openImagePicker(fragment: FeedBackFragment, requestCode: Int) {
            // Asks for any openable image; the chooser's result returns to onActivityResult with
            // the given request code.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            fragment.startActivityForResult(
                Intent.createChooser(intent, fragment.getString(R.string.select_picture)), requestCode
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // Each branch needs both RESULT_OK and its own code, so a cancelled pick or an unknown
            // code leaves every slot as it was. If data is null, `!!` throws before any view
            // changes, and the catch below swallows the exception.
            if (resultCode == Activity.RESULT_OK && requestCode == requestCodeOne) {
                // Get the selected image's URI
                selectedImageUri = data!!.data

                // image view
                binding?.imageOne?.visibility = View.VISIBLE
                //title
                binding?.addOneIcon?.visibility = View.GONE
                //div background view
                binding?.viewOne?.visibility = View.GONE

                // Set the image to the ImageView
                binding?.imageOne?.setImageURI(selectedImageUri)

            } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeTwo) {
                // Get the selected image's URI
                selectedImageUri = data!!.data

                // image view
                binding?.imageTwo?.visibility = View.VISIBLE
                //title
                binding?.addTwoIcon?.visibility = View.GONE
                //div background view
                binding?.viewTwo?.visibility = View.GONE

                // Set the image to the ImageView
                binding?.imageTwo?.setImageURI(selectedImageUri)
            } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeThree) {
                // Get the selected image's URI
                selectedImageUri = data!!.data

                // image view
                binding?.imageThree?.visibility = View.VISIBLE
                //title
                binding?.addThreeIcon?.visibility = View.GONE
                //div background view
                binding?.viewThree?.visibility = View.GONE

                // Set the image to the ImageView
                binding?.imageThree?.setImageURI(selectedImageUri)
            }
        } catch (ex:Exception){

        }
    }
}
