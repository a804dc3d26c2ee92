/*
 * Runs the layout's placement phase by holding the measurer and this pass's measured children, and
 * letting the measurer position them when invoked.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measured children of the valuation midpoint constraint layout.
 */
class ValuationMidpointConstraintLayout12Placement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) brings the measurer's performLayout extension into scope for the
        // placement scope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
