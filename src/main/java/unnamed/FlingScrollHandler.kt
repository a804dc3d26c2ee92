package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * A fling takes and returns a Velocity; a raw scroll takes and returns an Offset.
 */
internal interface FlingScrollHandler {

    /**
     * Runs a fling animation starting from the [available] velocity.
     */
    suspend fun doFlingAnimation(available: Velocity): Velocity

    /**
     * Performs a raw scroll by [scroll].
     */
    fun performRawScroll(scroll: Offset): Offset

    /**
     * Whether a fling is in progress.
     */
    val isFlinging: Boolean
}
