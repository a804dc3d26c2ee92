/*
 * Compose decides whether a node can be kept by comparing elements through equals and hashCode,
 * both built only from alignment; create makes a node for a new element and update passes the
 * current alignment to a reused one.
 */
package unnamed

import androidx.compose.foundation.layout.b1
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that applies [alignment] to its node.
 */
class AlignModifierElement(val alignment: androidx.compose.ui.Alignment.Horizontal) : ModifierNodeElement<b1>() {

    override fun create(): b1 {
        return b1(alignment)
    }

    override fun update(node: b1) {
        node.y(alignment)
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignModifierElement) return false

        return alignment == other.alignment
    }

    /**
     * Reported to inspection tools under the name "align", with the alignment as its value.
     */
    override fun InspectorDetails.inspectableProperties() {
        name = "align"
        value = alignment
    }
}
