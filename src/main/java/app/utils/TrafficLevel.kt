package app.utils

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.cydavex.otobusumnerede.R

/** The traffic card's colour by the traffic index (percent): below 40 green, below 70 amber, else red. */
fun CardView.setTrafficLevel(level: Int) = setCardBackgroundColor(
    ContextCompat.getColor(context, if (level < 40) R.color.line_color_3 else if (level < 70) R.color.accent else R.color.red)
)
