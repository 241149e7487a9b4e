/*
 * Shows an untitled dialog that cannot be cancelled, with a title, a message and a close button.
 * Callers set the title and message through the chaining setters, then call showContent. It shows
 * the dialog first so that onCreate has inflated the binding before the texts are written into its
 * views.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.binding.ImageButtonBinding
import app.busline.ClickDispatcher
import com.cydavex.otobusumnerede.R

class AnnouncementDialog(context: Context?) : Dialog(context!!, R.style.Theme_Mobiett_Dialog) {
    var title: String? = null
    var message: String = ""
    var binding: ImageButtonBinding? = null
    var onConfirm: (() -> Unit)? = null

    @JvmName("withTitle")
    fun setTitle(title: String?): AnnouncementDialog = apply { this.title = title }

    /**
     * A null message becomes an empty string, so message is never null.
     */
    fun setMessage(message: String?): AnnouncementDialog = apply { this.message = message ?: "" }

    fun showContent() {
        show()
        if (binding?.descriptionView != null)
            binding?.descriptionView?.text = message
        if (binding?.titleView != null)
            binding?.titleView?.text = title

        binding?.closeButton?.setOnClickListener(ClickDispatcher(5, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_announcement_and_notification, null, false, null)
        setContentView(binding?.root!!)
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside touches do not close it, so the close button is the way out.
        setCancelable(false)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
