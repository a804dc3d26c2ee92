/*
 * Runs the placement phase for a measured layout by handing the placement scope, the stored
 * measurables and their looked-up placeables, which may be null, to the measurer's performLayout.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ValuationMidpointConstraintLayoutPlacement12(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: Map<Measurable, Placeable?>) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
