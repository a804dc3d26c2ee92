/*
 * Supplies a modifier element that creates a fresh StyleInnerNode and leaves an existing node
 * unchanged on update. As a singleton it is equal only to itself and uses an identity hash.
 */
package unnamed

import androidx.compose.foundation.style.StyleInnerNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object StyleInnerElement : ModifierNodeElement<StyleInnerNode>() {
    override fun create(): StyleInnerNode {
        return StyleInnerNode()
    }

    override fun update(node: StyleInnerNode) {}

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?): Boolean = other === this

    override fun InspectorInfo.inspectableProperties() {}
}
