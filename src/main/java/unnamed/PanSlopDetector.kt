package unnamed

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * This class is used in order to detect the gesture starts as PANNING or not.
 *
 * It also considers the multi-finger pre-condition.
 */
internal class PanSlopDetector(
    private val threshold: Float,
) {
    /**
     * These are never reset, so each gesture needs a fresh detector.
     */
    private var totalPan = Offset.Zero
    private var pastSlop = false

    /**
     * Returns true if panning is detected, meaning more than one pointer is down or the
     * accumulated pan exceeds [threshold]. Once detected, it stays true.
     */
    fun onPointerEvent(event: PointerEvent): Boolean {
        if (pastSlop) {
            return true
        }
        // A second pointer counts as panning at once, whatever the distance moved.
        if (event.changes.size > 1) {
            pastSlop = true
        } else {
            // Pan adds up across events, e.g. moves of (3, 0) then (0, 4) give a distance of 5.
            totalPan += calculatePan(event)
            pastSlop = totalPan.distance > threshold
        }
        return pastSlop
    }
}
