/*
 * Callback that ShowDialog calls after the user confirms a dialog.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.utils.dialog

interface DialogListener {
    fun OnSuccess(obj: Any?)
}
