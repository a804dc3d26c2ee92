/*
 * Thin wrapper over a tracker from VelocityTrackerFactory: positions are fed in with timestamps,
 * velocity is read back, and reset clears tracking between gestures.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

internal class VelocityTrackerWrapper {
    private val velocityTracker = VelocityTrackerFactory.create()

    fun reset() {
        velocityTracker.resetTracking()
    }

    fun addPosition(timeMillis: Long, position: Offset) {
        velocityTracker.addPosition(timeMillis, position)
    }

    /**
     * Passes Float.MAX_VALUE on both axes as the limit, so in effect the result is not capped.
     */
    fun getVelocity(): Velocity {
        return calculateVelocity(
            Velocity(Float.MAX_VALUE, Float.MAX_VALUE)
        )
    }

    fun getTracker(): PointerVelocityTracker {
        return velocityTracker
    }

    fun calculateVelocity(maximumVelocity: Velocity): Velocity {
        return velocityTracker.calculateVelocity(maximumVelocity)
    }
}
