/*
 * Pairs a RangeSliderState with one InteractionHandler per thumb, so that slider input can be
 * routed to the start thumb or the end thumb.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
internal class RangeSliderThumbs(
    state: RangeSliderState,
    val startInteractionSource: InteractionHandler,
    val endInteractionSource: InteractionHandler
) {
    val rangeSliderState = state
    fun getInteractionSource(draggingStart: Boolean): InteractionHandler {
        return if (draggingStart) {
            startInteractionSource
        } else {
            endInteractionSource
        }
    }
    /**
     * Returns a negative value when eventX is nearer the start thumb, a positive value when nearer
     * the end, and 0 on a tie. For example, start 10, end 50 and x 20 give distances 10 and 30, so
     * the result is negative.
     */
    fun nearestThumb(eventX: Float): Int =
        compareValues(
            abs(rangeSliderState.rawOffsetStart - eventX),
            abs(rangeSliderState.rawOffsetEnd - eventX)
        )
}
