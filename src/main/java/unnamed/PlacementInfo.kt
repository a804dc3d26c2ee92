/*
 * Pairs a measured width and height with a placement offset computed on demand.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

class PlacementInfo(
  val width: Int,
  val height: Int,
  val place: () -> IntOffset
)
