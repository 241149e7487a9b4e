/*
 * Draws one dot per pager page, sized from the screen density. setViewPager registers a callback
 * that repaints on every page change. Until a pager with an adapter is set, nothing is drawn.
 */
package com.cydavex.mobiett.utils.customViews.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cydavex.otobusumnerede.R

/**
 * Page dots under a pager (the stop detail's lines pager): one circle a page, the current one
 * filled in the main colour. Written from its use in fragment_bus_stop_detail.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var pager: ViewPager2? = null
    /**
     * 4 dp in pixels, e.g. 8 px at density 2.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec; height is two dot diameters, 32 px at radius 8.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (radius * 4).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val count = pager?.adapter?.itemCount ?: 0
        // Centres are 3 radii apart, which keeps the row centred: 3 dots at radius 8 in a width of
        // 200 give centres at 76, 100 and 124.
        val start = width / 2f - (count - 1) * radius * 1.5f
        for (i in 0 until count) {
            paint.color = ContextCompat.getColor(context, if (i == pager?.currentItem) R.color.main_blue else R.color.main_page_gray)
            canvas.drawCircle(start + i * radius * 3, height / 2f, radius, paint)
        }
    }
}
