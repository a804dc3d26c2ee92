/*
 * Contract for a velocity tracker: add samples from a PointerInputChange plus Offset or as
 * timestamped positions, compute a Velocity given a maximum, and reset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Velocity

internal interface PointerVelocityTracker {
    fun addPointerInputChange(event: PointerInputChange, offset: Offset)
    fun addPosition(timeMillis: Long, position: Offset)
    fun calculateVelocity(maximumVelocity: Velocity): Velocity
    fun resetTracking()
}
