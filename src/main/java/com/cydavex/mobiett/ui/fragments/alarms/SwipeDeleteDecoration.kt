/*
 * Draws a red rounded "delete" box with white centred text at the right edge of the row held in
 * the callback's lastViewHolder. Each pass clears the callback's swipeBounds and stores the box
 * there again only when swipeState is 2.
 */
package com.cydavex.mobiett.ui.fragments.alarms

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.otobusumnerede.R
import app.alarms.swipe.AlarmSwipeCallback

class SwipeDeleteDecoration(val mRealDecorator: AlarmSwipeCallback) :
    RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rec = mRealDecorator
        // Nothing is drawn while the callback holds no view holder.
        rec.lastViewHolder?.let {
            val p = Paint()
            val temp = it.itemView
            val cornerRadius = 16f
            // The box is 220 px wide, ending at the row's right edge, and spans the full row
            // height.
            val r = RectF(
                temp.right - 220f,
                temp.top.toFloat(),
                temp.right.toFloat(),
                temp.bottom.toFloat()
            )

            p.color = ContextCompat.getColor(rec.context, R.color.red_delete)
            c.drawRoundRect(r, cornerRadius, cornerRadius, p)

            val text = rec.context.getString(R.string.alarm_delete)

            p.apply {
                color = Color.WHITE
                isAntiAlias = true
                textSize = 30f
            }
            val textWidth: Float = p.measureText(text)

            // Half the measured width is subtracted to centre the text horizontally; adding 15,
            // half the 30 px text size, moves the baseline down so the text sits near the vertical
            // centre.
            c.drawText(text, r.centerX() - textWidth / 2, r.centerY() + 15f, p)

            // Cleared on every draw so bounds left over from an earlier frame are not kept.
            rec.swipeBounds = null

            if (rec.swipeState == 2) {
                rec.swipeBounds = r
            }
        }

    }

}
