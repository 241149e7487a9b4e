package app.utils

import android.content.Context
import android.content.res.Resources

object DimensionUtils {
    /** dp to pixels at the device's density, e.g. 20dp at density 3 gives 60px. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
