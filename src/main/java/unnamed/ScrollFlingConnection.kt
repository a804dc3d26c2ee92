/*
 * Passes scroll and fling amounts left over by nested children to a FlingScrollHandler while
 * enabled; when disabled, it consumes nothing.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class ScrollFlingConnection(
    val scrollingLogic: FlingScrollHandler,
    var enabled: Boolean,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {

        return if (enabled) {
            // While the handler is already flinging, velocity is Zero, so the whole available
            // velocity is returned as consumed. Otherwise the result is available minus what
            // doFlingAnimation returns, e.g. 1000 − 300 = 700.
            val velocity =
                if (scrollingLogic.isFlinging()) Velocity.Zero
                else scrollingLogic.doFlingAnimation(available)
            available - velocity
        }else Velocity.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) {
            return Offset.Zero
        }
        return scrollingLogic.performRawScroll(available)
    }
}
