/*
 * Modifier element that creates a lazy-layout beyond-bounds node from the item animator,
 * beyond-bounds info, reverse-layout flag and orientation, and passes the same four values to an
 * existing node on update. equals and hashCode compare exactly these four values, so Compose
 * updates a node only when one of them changed.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.ui.node.ModifierNodeElement
import com.ironsource.D
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.gestures.Orientation

private class LazyLayoutBeyondBoundsModifierElement(
    private val state: LazyLayoutItemAnimator,
    private val beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
    private val reverseLayout: Boolean,
    private val orientation: Orientation
) : ModifierNodeElement<androidx.compose.foundation.lazy.layout.e>() {
    override fun create(): androidx.compose.foundation.lazy.layout.e = androidx.compose.foundation.lazy.layout.e(
        state,
        beyondBoundsInfo,
        reverseLayout,
        orientation
    )

    override fun update(node: androidx.compose.foundation.lazy.layout.e) = node.D(
        state,
        beyondBoundsInfo,
        reverseLayout,
        orientation
    )

    override fun InspectorInfo.inspectableProperties() { /* Nothing to inspect */
    }

    /**
     * Two elements are equal when all four values match, whether or not they are the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LazyLayoutBeyondBoundsModifierElement) return false

        if (state != other.state) return false
        if (beyondBoundsInfo != other.beyondBoundsInfo) return false
        if (reverseLayout != other.reverseLayout) return false
        if (orientation != other.orientation) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four values that equals compares, using the factor 31, so equal
        // elements hash alike.
        var result = state.hashCode()
        result = 31 * result + beyondBoundsInfo.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }
}
