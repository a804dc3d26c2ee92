/*
 * Mutable holder for a carousel's direction, current and target index, and its snapping and
 * animating flags.
 */
package unnamed

data class CarouselState(
  var direction: Direction,
  var index: Int,
  var targetIndex: Int,
  var snapping: Boolean,
  var animating: Boolean
)
