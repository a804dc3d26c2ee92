/*
 * Wraps another OverscrollEffect so that its node and its event handling can each be turned off by
 * a constructor flag. attachNode decides whether node is the inner effect's node or a fresh, empty
 * OverscrollNode. eventHandlingEnabled decides whether scroll deltas and fling velocities pass
 * through the inner effect or go straight to the perform callbacks. isInProgress always mirrors
 * the inner effect. equals and hashCode cover all three constructor values, so two wrappers around
 * the same inner effect with the same flags compare equal.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.foundation.OverscrollEffect

class NestedScrollOverscrollEffect(
    private val attachNode: Boolean,
    private val eventHandlingEnabled: Boolean,
    private val innerOverscrollEffect: OverscrollEffect
) : OverscrollEffect {
    class OverscrollNode : Modifier.Node()

    /**
     * Chosen once at construction. Both flags are vals, so an instance's node never changes.
     */
    override val node: DelegatableNode =
        if (attachNode) {
            innerOverscrollEffect.node
        } else {
            OverscrollNode()
        }

    override val isInProgress: Boolean
        get() = innerOverscrollEffect.isInProgress

    override suspend fun applyToFling(
        velocity: Velocity,
        performFling: suspend (Velocity) -> Velocity
    ) {
        // Only the inner effect handles the fling while event handling is enabled.
        if (eventHandlingEnabled) {
            innerOverscrollEffect.applyToFling(velocity, performFling)
        } else {
            // The whole velocity goes to performFling, and the inner effect never sees it.
            performFling(velocity)
        }
    }

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset
    ): Offset {
        return if (eventHandlingEnabled) {
            innerOverscrollEffect.applyToScroll(delta, source, performScroll)
        } else {
            // Returns performScroll's result unchanged, with no overscroll adjustment.
            performScroll(delta)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NestedScrollOverscrollEffect) return false

        if (attachNode != other.attachNode) return false
        if (eventHandlingEnabled != other.eventHandlingEnabled) return false
        if (innerOverscrollEffect != other.innerOverscrollEffect) return false

        return true
    }

    /**
     * Combines the same three values that equals compares, so equal wrappers get equal hashes.
     */
    override fun hashCode(): Int {
        var result = attachNode.hashCode()
        result = 31 * result + eventHandlingEnabled.hashCode()
        result = 31 * result + innerOverscrollEffect.hashCode()
        return result
    }
}
