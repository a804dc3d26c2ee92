/*
 * Counts consecutive clicks. The first change of each pointer event is checked against the
 * previous one using the ViewConfiguration's double-tap timeout and distance tolerance, and the
 * count either grows or restarts at 1.
 */
package unnamed

import androidx.compose.foundation.text.selection.distanceIsTolerable
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class ClickCounter(private val viewConfiguration: ViewConfiguration) {
    fun isDistanceTolerable(
        prevClick: PointerInputChange,
        newClick: PointerInputChange
    ): Boolean {
        return viewConfiguration.distanceIsTolerable(prevClick, newClick)
    }

    fun isWithinTimeout(
        prevClick: PointerInputChange,
        newClick: PointerInputChange
    ): Boolean {
        return newClick.q() - prevClick.q() < viewConfiguration.doubleTapTimeoutMillis
    }

    var clickCount = 0
        private set

    private var previousClick: PointerInputChange? = null

    /**
     * Expects at least one change in the event. previousClick is replaced every time, so each
     * check compares neighbours: three clicks passing both checks give 1, 2, 3, and a fourth
     * failing either check gives 1.
     */
    fun onPointerEvent(event: PointerEvent) {
        val prevClick = previousClick
        val newClick = event.changes[0]
        if (prevClick != null && isWithinTimeout(prevClick, newClick) && isDistanceTolerable(
                prevClick,
                newClick
            )
        ) {
            clickCount++
        } else {
            clickCount = 1
        }
        previousClick = newClick
    }
}
