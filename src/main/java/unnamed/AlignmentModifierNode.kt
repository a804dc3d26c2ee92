package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/**
 * modifyParentData ignores the incoming parentData and returns this node. Later changes to the var
 * fields therefore show through the same parent data.
 */
class AlignmentModifierNode(
    var alignment: Alignment,
    var matchParentSize: Boolean
) : Modifier.Node(), ParentDataModifier {

    // The node itself serves as the parent data.
    override fun Density.modifyParentData(parentData: Any?): AlignmentModifierNode = this@AlignmentModifierNode
}
