package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.Interaction

/**
 * This class contains the necessary states for drag operations on the start and end thumbs.
 *
 * @param startInteractionSource [InteractionSource] related to the Start Thumb.
 * @param endInteractionSource [InteractionSource] related to the End Thumb.
 * @param rawOffsetStart [State] with the raw offset value related to the Start Thumb.
 * @param rawOffsetEnd [State] with the raw offset value related to the End Thumb.
 * @param onDrag callback called with whether the start thumb is dragged and the drag position
 * relative to that thumb's raw offset.
 */
internal class RangeSliderDragState(
    val startInteractionSource: InteractionSource,
    val endInteractionSource: InteractionSource,
    val rawOffsetStart: State<Float>,
    val rawOffsetEnd: State<Float>,
    val onDrag: State<(Boolean, Float) -> Unit>,
) {
    fun getInteractionSource(isStart: Boolean): InteractionSource {
        return if (isStart) startInteractionSource else endInteractionSource
    }

    fun dragThumb(
        eventIsStart: Boolean,
        posX: Float,
        interaction: Interaction,
        scope: CoroutineScope,
    ) {
        val offset = if (eventIsStart) rawOffsetStart.value else rawOffsetEnd.value
        // The drag position is made relative to the thumb's raw offset. For example, a start thumb
        // at 40 and a pointer at 55 give 15.
        onDrag.value.invoke(eventIsStart, posX - offset)
        // The interaction is handled in a launched coroutine, after onDrag has already run.
        scope.launch {
            getInteractionSource(eventIsStart).handle(interaction)
        }
    }

    fun getClosestThumb(eventX: Float): Int {
        val diffStart = abs(rawOffsetStart.value - eventX)
        val diffEnd = abs(rawOffsetEnd.value - eventX)
        // A negative result means the start thumb is closer, positive means the end thumb, and 0
        // means equal distance. For example, offsets 10 and 50 with eventX 20 give diffs 10 and
        // 30, so the result is -1.
        return diffStart compareTo diffEnd
    }
}
