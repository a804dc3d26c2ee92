/*
 * Measures the constraint layout's children: performMeasure solves the constraint set against the
 * incoming constraints and layout direction, and records each child's placeable in a map. The
 * layout size comes from the result, and placement is left to AgentStrongCardPlacement, which
 * reads the same map.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap
import unnamed.DelegatedState
import unnamed.LayoutResult
import unnamed.MeasurableLayout

class AgentStrongCardMeasurePolicy(
    private val contentTracker: DelegatedState,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: DelegatedState
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<MeasurableLayout>,
        constraints: Constraints
    ): LayoutResult {
        // A fresh map on each pass, so placement never sees placeables from an earlier measure.
        val map = LinkedHashMap<MeasurableLayout, Placeable>()
        // Reading the states makes a change to them trigger a new measure pass.
        contentTracker.value

        val performMeasure = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )

        // Read after measuring, so toggling it, as AgentStrongCardRemeasureRequest does, makes
        // this layout measure again.
        remeasureRequesterState.value

        return layout(
            performMeasure.width,
            performMeasure.height,
            placementBlock = AgentStrongCardPlacement(measurer, measurables, map)
        )
    }
}
