/*
 * Immutable snapshot of one indirect pointer's current and previous time, position and press
 * state, plus a consumed flag that can only move from false to true.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class IndirectPointerInputChange internal constructor(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean
) {
    private var consumed: Boolean = false
    /**
     * Read-only view, so callers can check consumption but not clear it.
     */
    val isConsumed: Boolean get() = consumed
    fun markConsumed() { consumed = true }
    /**
     * Includes the consumed flag, so the string differs before and after markConsumed.
     */
    override fun toString() = "IndirectPointerInputChange(" +
            "id=$id, " +
            "uptimeMillis=$uptimeMillis, " +
            "position=${position.toString()}, " +
            "pressed=$pressed, " +
            "pressure=$pressure, " +
            "previousUptimeMillis=$previousUptimeMillis, " +
            "previousPosition=${previousPosition.toString()}, " +
            "previousPressed=$previousPressed, " +
            "isConsumed=$isConsumed)"
}
