/*
 * Suspending contract for animating a float value to targets or its end.
 */
package unnamed

interface AnimatableController {
  val value: Float

  suspend fun animateTo(targetValue: Float)

  suspend fun stop()

  fun isAnimating(): Boolean

  suspend fun animateToEnd()
}
