/*
 * A modifier node holding a mutable layout id, read through value and replaced by setLayoutId.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class LayoutIdModifierNode(private var layoutId: Any?) :
    Modifier.Node(),
    ParentDataModifier,
    ValueSupplier {
    override val value: Any?
        get() = layoutId

    fun setLayoutId(value: Any?) {
        layoutId = value
    }

    /**
     * The node itself becomes the parent data, so readers see the current id.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@LayoutIdModifierNode
}
