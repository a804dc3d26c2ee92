/*
 * Describes a scroll modifier to Compose. create builds a ScrollNode from the state, the reverse
 * flag and the direction, and update copies the same three values onto an existing node. equals
 * and hashCode cover all three values, which is how Compose tells whether the element changed.
 * inspectableProperties reports them for tooling under the name scroll.
 */
package unnamed

import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ScrollModifierElement(
    val scrollState: ScrollState,
    private val reverseScrolling: Boolean,
    private val isVertical: Boolean,
) : ModifierNodeElement<ScrollNode>() {

    override fun create(): ScrollNode {
        return ScrollNode(
            scrollState,
            reverseScrolling,
            isVertical
        )
    }

    override fun update(node: ScrollNode) {
        node.state = scrollState
        node.reverseScrolling = reverseScrolling
        node.isVertical = isVertical
    }

    /**
     * Every field compared here must also feed hashCode and update, or a changed element could
     * count as equal and leave its node stale.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ScrollModifierElement) return false
        return scrollState == other.scrollState &&
            reverseScrolling == other.reverseScrolling &&
            isVertical == other.isVertical
    }

    override fun hashCode(): Int {
        var result = scrollState.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        result = 31 * result + isVertical.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "scroll"
        properties["state"] = scrollState
        properties["reverseScrolling"] = reverseScrolling
        properties["isVertical"] = isVertical
    }
}
