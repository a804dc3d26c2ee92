/*
 * Modifier node that records a grid child's cell position, spans and optional alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.node.ParentDataModifierNode

class GridChildDataNode(
  var row: Int,
  var column: Int,
  var rowSpan: Int,
  var columnSpan: Int,
  var alignment: Alignment?,
) : Modifier.Node(), ParentDataModifierNode {
  /**
   * Replaces any incoming parent data with this node itself.
   */
  override fun Density.modifyParentData(parentData: Any?): GridChildDataNode = this@GridChildDataNode
}
