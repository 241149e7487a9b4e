/*
 * Shows a full-window loading animation in a dialog with no title and a transparent background.
 * Standard cancelling is turned off, yet the back key still closes it, through
 * DismissOnBackKeyListener and through the onBackPressed override.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.cydavex.otobusumnerede.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogStyle) {

    @SuppressLint("ResourceAsColor")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, otherwise the window throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.view_progress)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This blocks cancelling by back key or outside touch, so the dialog closes only through
        // the key listener, onBackPressed, or an explicit dismiss.
        setCancelable(false)

        // SRC_IN paints every visible pixel of the animation in the light background color while
        // keeping its alpha.
        findViewById<LottieAnimationView>(R.id.lottieLoadingAnimation).apply {
            setColorFilter(
                ContextCompat.getColor(this@LoadingDialog.context, android.R.color.background_light),
                PorterDuff.Mode.SRC_IN)
        }
        setOnKeyListener(DismissOnBackKeyListener(this))
    }

    override fun onBackPressed() {
        this.dismiss()
    }
}
