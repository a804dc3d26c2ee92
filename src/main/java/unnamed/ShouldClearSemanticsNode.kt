/*
 * Modifier node that drops its descendants' semantics whenever isVisible returns false, adds no
 * semantics of its own, and supplies itself as parent data.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ShouldClearSemanticsNode(var isVisible: () -> Boolean) :
    Modifier.Node(), ParentDataModifier2, SemanticsModifier {

    override val shouldClearDescendantSemantics: Boolean
        get() = !isVisible()
    override fun SemanticsPropertyReceiver.applySemantics() {
    }

    override fun Density.modifyParentData(parentData: Any?): Any? {
        return this@ShouldClearSemanticsNode
    }

}
