/*
 * Maps a route's position to a pair of colour resources; every entry draws its mark in white.
 */
package app.style

import com.cydavex.otobusumnerede.R

/**
 * Colours of a line's routes by their position; colorRes is the route's colour resource and
 * iconColorRes the colour of the mark drawn on it. Past the last colour the list starts again;
 * a negative index gets NONE, which has no route colour.
 */
enum class LineColor(val colorRes: Int?, val iconColorRes: Int?) {
    COLOR_1(R.color.line_color_1, R.color.white),
    COLOR_2(R.color.line_color_2, R.color.white),
    COLOR_3(R.color.line_color_3, R.color.white),
    COLOR_4(R.color.line_color_4, R.color.white),
    COLOR_5(R.color.line_color_5, R.color.white),
    COLOR_6(R.color.line_color_6, R.color.white),
    COLOR_7(R.color.line_color_7, R.color.white),
    COLOR_8(R.color.line_color_8, R.color.white),
    NONE(null, R.color.white);

    companion object {
        /**
         * NONE is left out of the cycle, so colors has eight entries.
         */
        private val colors = values().filter { it != NONE }

        @JvmStatic
        fun fromIndex(index: Int): LineColor = if (index < 0) NONE else colors[index % colors.size]
    }
}
