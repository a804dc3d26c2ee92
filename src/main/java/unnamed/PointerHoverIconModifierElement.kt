/*
 * Carries a pointer icon and an overrideDescendants flag into the modifier chain. create builds a
 * PointerHoverIconModifierNode from these two values, and update copies them onto a node that
 * already exists.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** Modifier element that applies a pointer hover icon. */
internal class PointerHoverIconModifierElement(
    private val icon: PointerIcon,
    private val overrideDescendants: Boolean
) : ModifierNodeElement<PointerHoverIconModifierNode>() {
    override fun create() = PointerHoverIconModifierNode(icon, overrideDescendants)

    override fun update(node: PointerHoverIconModifierNode) {
        node.icon = icon
        node.overrideDescendants = overrideDescendants
    }

    /**
     * equals and hashCode compare only icon and overrideDescendants. Compose uses this equality to
     * tell whether the element changed: an equal element leaves the existing node alone, and a
     * different one leads to update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false

        if (icon != other.icon) return false
        if (overrideDescendants != other.overrideDescendants) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + overrideDescendants.hashCode()
        return result
    }

    /**
     * Inspection tools show these values under the name pointerHoverIcon.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "pointerHoverIcon"
        properties["icon"] = icon
        properties["overrideDescendants"] = overrideDescendants
    }

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=$overrideDescendants)"
}
