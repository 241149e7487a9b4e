package app.callbacks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.cydavex.mobiett.ui.activity.MainActivity

/**
 * Dialog button listener that opens the app's store page.
 *
 * @param activity The activity that showed the dialog.
 * @param context The context used to start the store activity.
 */
class MarketRedirectListener(
    val activity: MainActivity,
    context: MainActivity
) : DialogInterface.OnClickListener {

    val context: Context = context

    override fun onClick(dialog: DialogInterface, i: Int) {
        // The package name is read but unused; the store URI names the package literally.
        context.packageName
        try {
            val target = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.cydavex.otobusumnerede")
            )
            // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, allowing the start from a non-activity
            // context.
            target.addFlags(0x10000000)
            context.startActivity(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
