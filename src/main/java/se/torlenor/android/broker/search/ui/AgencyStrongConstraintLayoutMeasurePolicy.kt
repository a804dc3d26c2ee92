/*
 * Measures and places the agency card's children through a constraint measurer, reading two shared
 * states so that content recompositions and remeasure requests invalidate this layout.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import unnamed.DelegatedState
import unnamed.LayoutResult
import unnamed.MeasurableLayout

class AgencyStrongConstraintLayoutMeasurePolicy(
    private val contentTracker: DelegatedState,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: DelegatedState,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<MeasurableLayout>,
        constraints: Constraints,
    ): LayoutResult {
        // This map is filled by performMeasure and reused by performLayout in the placement block,
        // so placement uses the placeables measured in the same pass.
        val placeables = mutableMapOf<MeasurableLayout, Placeable>()
        // Read so that content changes trigger a new measurement
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel,
        )
        // Read so that remeasure requests trigger a new measurement
        remeasureRequesterState.value
        // The layout takes exactly the width and height that the measurer computed for the
        // incoming constraints.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = {
                measurer.performLayout(this, measurables, placeables)
            },
        )
    }
}
