/*
 * Orders lines by code, ignoring case; for example, M1 against m2 gives a negative value, so M1
 * sorts first.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line

/**
 * Compares lines by their code, ignoring case.
 */
internal object LineCodeComparator : (Line, Line) -> Int {

    override fun invoke(line: Line, other: Line): Int {
        val code = line.code
        val otherCode = other.code
        return code.compareTo(otherCode, true)
    }
}
