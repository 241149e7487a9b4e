/*
 * invoke returns Unit at once and touches no state, so calling it has no effect.
 */
package istanbulcard

import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.IstanbulCardPointsFragment

/** The callback the travel-card points screen hands its map tab; the map tab keeps it, and nothing in the code calls it. */
class MapCallback(val fragment: IstanbulCardPointsFragment) : () -> Unit {
    override fun invoke() = Unit
}
