/*
 * Places the children from the last measure: performLayout positions each measurable with the
 * placeable that AgentStrongCardMeasurePolicy stored in the shared map, so it relies on that
 * measure having run first.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import unnamed.MeasurableLayout

class AgentStrongCardPlacement(
    private val measurer: Measurer2,
    private val measurables: List<MeasurableLayout>,
    private val placeableMap: Map<MeasurableLayout, Placeable>
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
