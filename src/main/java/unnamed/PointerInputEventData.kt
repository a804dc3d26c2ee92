/*
 * Describes one pointer's state at one instant: identity, time, positions, press and pressure,
 * tool, hover, historical samples, scroll and gesture values. Value semantics are written out by
 * hand: equals compares every field, hashCode mixes the same fields, and toString prints all of
 * them. Optional fields default to no hover, an empty history and zero offsets.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerId

/**
 * Several values are defaulted, but scaleGestureFactor and panGestureOffset come after them
 * without defaults, so callers must pass those two by name or supply all earlier arguments.
 */
internal class PointerInputEventData(
    val pointerId: PointerId,
    val uptimeMillis: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val toolType: PointerType,
    val activeHover: Boolean = false,
    val historical: List<HistoricalChange> = arrayListOf(),
    val scrollDelta: Offset = Offset.Zero,
    val scaleGestureFactor: Float,
    val panGestureOffset: Offset,
    val originalEventPosition: Offset = Offset.Zero
) {
    /**
     * Two instances are equal only when all thirteen fields match; the checks stop at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputEventData) return false

        if (pointerId != other.pointerId) return false
        if (uptimeMillis != other.uptimeMillis) return false
        if (positionOnScreen != other.positionOnScreen) return false
        if (position != other.position) return false
        if (down != other.down) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        if (pressure.compareTo(other.pressure) != 0) return false
        if (toolType != other.toolType) return false
        if (activeHover != other.activeHover) return false
        // Compares the historical lists element by element, so two separate lists with the same
        // changes count as equal.
        if (historical != other.historical) return false
        if (scrollDelta != other.scrollDelta) return false
        if (scaleGestureFactor.compareTo(other.scaleGestureFactor) != 0) return false
        if (panGestureOffset != other.panGestureOffset) return false
        if (originalEventPosition != other.originalEventPosition) return false

        return true
    }

    /**
     * Folds each field into the result with the usual 31 multiplier in equals order; any field
     * added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = pointerId.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + positionOnScreen.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + down.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + toolType.hashCode()
        result = 31 * result + activeHover.hashCode()
        result = 31 * result + historical.hashCode()
        result = 31 * result + scrollDelta.hashCode()
        result = 31 * result + scaleGestureFactor.hashCode()
        result = 31 * result + panGestureOffset.hashCode()
        result = 31 * result + originalEventPosition.hashCode()
        return result
    }

    /**
     * Labels pointerId as id, uptimeMillis as uptime and toolType as type; the other labels match
     * their field names.
     */
    override fun toString(): String {
        return "PointerInputEventData(id=$pointerId, uptime=$uptimeMillis, " +
            "positionOnScreen=$positionOnScreen, position=$position, down=$down, " +
            "pressure=$pressure, type=$toolType, activeHover=$activeHover, " +
            "historical=$historical, scrollDelta=$scrollDelta, " +
            "scaleGestureFactor=$scaleGestureFactor, panGestureOffset=$panGestureOffset, " +
            "originalEventPosition=$originalEventPosition)"
    }
}
