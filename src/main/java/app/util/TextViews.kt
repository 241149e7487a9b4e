package app.util

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour resource. */
fun TextView.applyTextColor(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
