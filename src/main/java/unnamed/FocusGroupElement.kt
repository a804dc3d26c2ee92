/*
 * Singleton modifier element that creates a FocusabilityDelegateNode and leaves existing nodes
 * unchanged on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object FocusGroupElement : ModifierNodeElement<FocusabilityDelegateNode>() {
    override fun create(): FocusabilityDelegateNode = FocusabilityDelegateNode()

    override fun update(node: FocusabilityDelegateNode) = Unit

    /**
     * Equality is identity, so every use of this object compares equal and keeps its node.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1063782265

    override fun ValueHolder.inspectableProperties() {
        setKey("focusGroup")
    }
}
