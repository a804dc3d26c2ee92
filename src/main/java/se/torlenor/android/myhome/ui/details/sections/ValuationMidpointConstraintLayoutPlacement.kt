/*
 * Runs the placement step of a layout pass: given a placement scope, it hands the measurables and
 * their measured placeables to the measurer, which positions them. The untyped invoke casts its
 * argument and returns Unit.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import unnamed.Function1
import unnamed.Lambda
import unnamed.Unit

// Places the measured children using the measurer's solved layout.
public class ValuationMidpointConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Lambda(1), Function1<Any?, Any?> {
  public fun invoke(scope: Placeable.PlacementScope) {
    measurer.performLayout(scope, measurables, placeableMap)
  }

  override fun invoke(scope: Any?): Any? {
    invoke(scope as Placeable.PlacementScope)
    return Unit.INSTANCE
  }
}
