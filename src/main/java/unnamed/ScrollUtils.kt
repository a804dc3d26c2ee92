/*
 * Suspend helpers on ScrollableState: two of them scroll and return the distance actually
 * consumed, and the third only claims the scroll at a priority.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

suspend fun ScrollableState.animateScrollBy(
    value: Float,
    animationSpec: AnimationSpec<Float>
): Float {
    var previousValue = 0f
    scroll {
        // Each frame asks for the gap between the animated total and the consumed total, so a
        // shortfall is retried on later frames. For example, with value 100, if an edge stops the
        // scroll at 50, the returned total is 50.
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    return previousValue
}

suspend fun ScrollableState.scrollByConsumed(value: Float): Float {
    var consumed = 0f
    scroll {
        consumed = scrollBy(value)
    }
    return consumed
}

suspend fun ScrollableState.scrollWithPriority(
    scrollPriority: MutatePriority = MutatePriority.Default
) {
    // An empty block still takes the scroll at this priority, which can interrupt a scroll that is
    // already running.
    this.scroll(scrollPriority) {
        // No scrolling to do here
    }
}
