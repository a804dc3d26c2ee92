package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

/**
 * Waits for the next frame and returns the result of [onFrame].
 *
 * When the current coroutine context holds a [FrameClockElement], the wait runs through it;
 * otherwise [withFrameNanos] is called directly.
 */
internal suspend fun <R> awaitFrameNanos(
  onFrame: (frameTimeNanos: Long) -> R
): R {
  val clock = coroutineContext[FrameClockElement.Key]
    ?: return withFrameNanos(onFrame) // no frame clock element in the context
  // With a FrameClockElement present, withFrameNanos runs inside its runWithClock. Either way the
  // result of onFrame is returned.
  return clock.runWithClock {
    withFrameNanos(onFrame)
  }
}
