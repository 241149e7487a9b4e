/*
 * Builds and shows a modal from a view-binding layout with a title, a message and one confirm
 * button. The modal is centred and spans the full width. Pressing confirm dismisses the dialog
 * first and then calls the optional listener with an empty string. Before showing, it sets the
 * host activity's soft-input mode to visible with resize.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import app.binding.DialogLayoutBinding

class ShowDialog {

    companion object {
        /**
         * Precondition: context must be an Activity, because it is cast below to set the
         * soft-input mode and any other context throws ClassCastException. listener may be null,
         * in which case confirm only dismisses.
         */
        fun customDialog(
            context: Context,
            title: String,
            message: String,
            listener: DialogListener?
        ) {

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Inflated with no parent, so the size comes from the window.setLayout call below.
            val binding = DialogLayoutBinding.inflate(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                null,
                false
            )
            binding.modalTitle.text = title
            binding.modalMsg.text = message
            binding.modalConfirm.setOnClickListener {
                dismissAndNotify(dialog, listener, it)
            }
            (context as Activity).window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            dialog.setContentView(binding.root)
            val window: Window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            dialog.show()
        }

        private fun dismissAndNotify(dialog: Dialog, listener: DialogListener?, view: View?) {
            dialog.dismiss()
            // Dismissal happens first, so the listener sees the dialog already closed.
            listener?.OnSuccess("")
        }
    }
}
