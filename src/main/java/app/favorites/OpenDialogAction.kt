/*
 * Shows a dialog where the user picks home, work or another POI type and types a label for
 * "other". After confirmation, it sends the chosen type key, the map camera centre and the label
 * back as a fragment result, then navigates back. In the layout, firstCheckBox is home,
 * thirdCheckBox is work and secondCheckBox is other. They behave as a mutually exclusive group:
 * checking one unchecks the rest, refreshes the apply button's style and records the choice
 * through updateSelection. All state lives on AddFavoritePoiFragment (args,
 * viewModel.selectedPoiType, map), and the action does nothing when the fragment has no binding.
 */
package app.favorites

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import app.binding.FilterOptionsBinding
import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiFragment
import com.cydavex.otobusumnerede.R
import extensions.setClickAction as setOnSafeClick
import app.callbacks.ClickListenerDispatcher
import java.math.BigDecimal
import enums.FavoriteType

class OpenDialogAction(private val fragment: AddFavoritePoiFragment) : () -> Unit {

    override fun invoke() {
        val ctx = fragment
        val root = fragment.binding?.root ?: return

        val layoutInflater =
            root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The parent only supplies layout params for inflation, because attachToRoot is false. The
        // cast throws if the root has no ViewGroup parent.
        val parent = root.parent as ViewGroup

        val dialogBinding = DataBindingUtil.inflate<FilterOptionsBinding>(
            layoutInflater,
            R.layout.dialog_poi,
            parent,
            false
        )

        // No box is checked yet, so the apply button starts in its unselected style.
        fragment.updateButtonBackground(dialogBinding.applyButton, false, false, false)

        // Home and work can be chosen only when the navigation arguments say they are available.
        val hasHome = ctx.args.getHomeAvailable()
        dialogBinding.firstCheckBox.isEnabled = hasHome

        val hasWork = ctx.args.getWorkAvailable()
        dialogBinding.thirdCheckBox.isEnabled = hasWork

        val builder = AlertDialog.Builder(ctx.requireContext())
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialog.show()

        // Dismissing the dialog stops the map animation. This requires map to be non-null at that
        // moment.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface) {
                ctx.map!!.stopAnimation()
            }
        })

        dialogBinding.closeIcon.setOnClickListener(ClickListenerDispatcher(3, dialog))

        // Checking home unchecks the other boxes, and those changes fire their own listeners
        // first. As a result, this box's updateSelection call runs last. The label input is also
        // cleared and disabled, because only "other" takes text.
        dialogBinding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.thirdCheckBox.isChecked = false
                dialogBinding.secondCheckBox.isChecked = false
                dialogBinding.inputText.setText("")
                dialogBinding.inputText.clearFocus()
                dialogBinding.inputText.isEnabled = false
            } else {
                dialogBinding.firstCheckBox.isChecked = false
            }
            // The arguments are passed in the order work, other, home.
            ctx.updateButtonBackground(
                dialogBinding.applyButton,
                dialogBinding.thirdCheckBox.isChecked,
                dialogBinding.secondCheckBox.isChecked,
                dialogBinding.firstCheckBox.isChecked
            )
            AddFavoritePoiFragment.updateSelection(ctx, isChecked, FavoriteType.POI_HOME)
        }

        dialogBinding.thirdCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.firstCheckBox.isChecked = false
                dialogBinding.secondCheckBox.isChecked = false
                dialogBinding.inputText.setText("")
                dialogBinding.inputText.clearFocus()
                dialogBinding.inputText.isEnabled = false
            } else {
                dialogBinding.thirdCheckBox.isChecked = false
            }
            ctx.updateButtonBackground(
                dialogBinding.applyButton,
                dialogBinding.thirdCheckBox.isChecked,
                dialogBinding.secondCheckBox.isChecked,
                dialogBinding.firstCheckBox.isChecked
            )
            AddFavoritePoiFragment.updateSelection(ctx, isChecked, FavoriteType.POI_WORK)
        }

        val secondCb = dialogBinding.secondCheckBox
        // Checking "other" enables the label input and moves focus to it. Unchecking disables the
        // input but keeps any text already typed.
        secondCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.firstCheckBox.isChecked = false
                dialogBinding.thirdCheckBox.isChecked = false
                dialogBinding.secondCheckBox.isChecked = true
                dialogBinding.inputText.requestFocus()
                dialogBinding.inputText.isEnabled = true
            } else {
                dialogBinding.inputText.isEnabled = false
            }
            ctx.updateButtonBackground(
                dialogBinding.applyButton,
                dialogBinding.thirdCheckBox.isChecked,
                dialogBinding.secondCheckBox.isChecked,
                dialogBinding.firstCheckBox.isChecked
            )
            AddFavoritePoiFragment.updateSelection(ctx, isChecked, FavoriteType.POI_OTHER)
        }

        // A tap does nothing unless at least one box is checked.
        dialogBinding.applyButton.setOnSafeClick {
            // The input is trimmed, so a label made only of spaces counts as empty.
            val userInput = dialogBinding.inputText.text.toString().trim()
            if (
                dialogBinding.secondCheckBox.isChecked or
                dialogBinding.firstCheckBox.isChecked or
                dialogBinding.thirdCheckBox.isChecked
            ) {
                // "Other" needs a label. Without one, an error is shown and the selection dialog
                // stays open.
                if (dialogBinding.secondCheckBox.isChecked && userInput.isEmpty()) {
                    ctx.showDialog(
                        ctx.getString(R.string.favorite_error_message_poi_other),
                        ctx.getString(R.string.common_error)
                    )
                } else {
                    // The label comes from the view model's selected type, not from the
                    // checkboxes. It is an empty string when no type is set.
                    val label = when (ctx.viewModel.selectedPoiType.value) {
                        FavoriteType.POI_HOME -> ctx.getString(R.string.favori_home)
                        FavoriteType.POI_WORK -> ctx.getString(R.string.favori_work)
                        FavoriteType.POI_OTHER -> ctx.getString(R.string.favori_other)
                        else -> ""
                    }
                    ctx.showDialog(
                        title = ctx.getString(R.string.favori_add_favorite),
                        message = ctx.getString(R.string.favori_favorite_poi_warning, label),
                        onConfirm = {
                            // Nothing is sent back until the map is available
                            ctx.map?.let { map ->
                                val target = map.cameraPosition.target
                                // Passing each coordinate through BigDecimal(Double.toString())
                                // avoids exponent notation. For example, 1.0E-5 becomes
                                // "0.000010". The result looks like "lat,lng".
                                val locationString =
                                    "${BigDecimal(target.latitude.toString())},${
                                        BigDecimal(target.longitude.toString())
                                    }"
                                // The type key is null if no type is selected. userInput is empty
                                // for home and work, because their listeners clear the field.
                                val result = PoiSelectionResult(
                                    ctx.viewModel.selectedPoiType.value?.key,
                                    locationString,
                                    userInput
                                )
                                // The receiver must listen on "requestKeyAddPoi" and read
                                // "POI_TYPE_ARG". bundleOf throws IllegalArgumentException unless
                                // the result type can be stored in a Bundle.
                                ctx.setFragmentResult(
                                    "requestKeyAddPoi",
                                    bundleOf("POI_TYPE_ARG" to result)
                                )
                                ctx.requireActivity().onBackPressed()
                            }
                        },
                        positiveButton = ctx.getString(R.string.common_yes),
                        negativeButton = ctx.getString(R.string.common_no)
                    ) { }
                    // The selection dialog closes as soon as the confirmation is shown, before the
                    // user answers. This also triggers the map-animation stop in onDismiss.
                    dialog.dismiss()
                }
            }
        }
    }
}
