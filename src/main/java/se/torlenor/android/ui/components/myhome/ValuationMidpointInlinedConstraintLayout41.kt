/*
 * Runs the placement step of a constraint layout by handing the PlacementScope and the stored
 * measurables to the Measurer.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

/**
 * Places the measured children of the valuation range layout.
 */
internal class ValuationMidpointInlinedConstraintLayout41(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    /**
     * The measurables list is the one held since construction.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) = measurer.performLayout(placementScope, measurables)
}
