/*
 * Builds a non-cancelable, untitled dialog that explains a permission, with its title and message
 * taken from the fragment arguments "title" and "message". onCreateDialog finds the host
 * MainActivity and sizes the window from its screen width. It then wires three buttons: close
 * dismisses the fragment, ignore notifies the listener before dismissing, and settings gets a
 * MultiClickListener built with 8, this fragment and the dialog.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import app.utils.DimensionUtils
import app.callbacks.MultiClickListener

class PermissionInfoDialog : BaseDialogFragment() {

    var listener: PermissionDialogListener? = null

    private fun getTitle(): String? {
        return arguments?.getString("title", "")
    }

    private fun getMessage(): String? {
        return arguments?.getString("message", "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment context is the MainActivity itself or a wrapper of it; any other host throws
        // ClassCastException here.
        val context = context as ContextWrapper
        // If the context is MainActivity it is used directly; otherwise its baseContext is taken,
        // so a wrapper nested more than one level deep fails the cast on the next line.
        val baseContext = context as? MainActivity ?: context.baseContext
        val activity = baseContext as MainActivity

        // The width is the screen width minus 40dp on each side; for example, if dpToPx(40f)
        // returns 110, a 1080px screen gives 1080 - 220 = 860px.
        val dialogWidth = DimensionUtils.screenWidth(activity) - (DimensionUtils.dpToPx(40f) * 2).toInt()
        val title = getTitle()
        val message = getMessage()
        val dialog =
            Dialog(requireContext()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                setContentView(R.layout.info_and_to_settings_request_permission_dialog)
                // The width is fixed and the height follows the content.
                window?.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Back presses and taps outside do not close the dialog, so only its buttons can.
                setCancelable(false)
            }
        // Without arguments the text is null; with arguments but no "title" key it is the ""
        // default.
        dialog.findViewById<MaterialTextView>(R.id.title).setText(title)
        dialog.findViewById<MaterialTextView>(R.id.message).setText(message)

        dialog.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }

        dialog.findViewById<TextView>(R.id.settingsBtn).setOnClickListener(MultiClickListener(8, this, dialog))

        // listener is null unless a caller assigned it, and then the call is skipped and the
        // dialog just closes.
        dialog.findViewById<TextView>(R.id.ignoreBtn).setOnClickListener { _ ->
            listener?.onIgnoreClick()
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Callbacks a host receives through the listener field.
     */
    interface PermissionDialogListener {
        fun onSettingsClick()
        fun onIgnoreClick()
    }
}
