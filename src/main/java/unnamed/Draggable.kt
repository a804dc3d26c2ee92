package unnamed
import androidx.compose.foundation.MutatePriority

/**
 * Contract for running actions that report deltas during drag gestures.
 */
internal interface Draggable {
    /**
     * Runs [block] with a [Draggable3] receiver through which drag deltas are reported,
     * using [dragPriority].
     */
    suspend fun drag(
        dragPriority: MutatePriority = MutatePriority.Default,
        block: suspend Draggable3.() -> Unit,
    )

    /**
     * Takes a delta outside drag, so no dragPriority applies.
     */
    fun dispatchRawDelta(delta: Float)
}
