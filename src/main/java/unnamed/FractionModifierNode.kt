/*
 * Records a layout fraction in a child's row/column parent data, creating that parent data and its
 * flow layout data when they are absent.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.FlowLayoutData

class FractionModifierNode(var fraction: Float) : Modifier.Node(), ParentDataModifier2 {
    override fun Density.modifyParentData(parentData: Any?): RowColumnParentData {
        val rowColumnParentData = parentData as? RowColumnParentData ?: RowColumnParentData()
        rowColumnParentData.flowLayoutData = rowColumnParentData.flowLayoutData ?: FlowLayoutData(fraction)
        // It is assigned even when flowLayoutData already existed, so a changed fraction
        // overwrites the earlier one.
        rowColumnParentData.flowLayoutData!!.fraction = fraction
        return rowColumnParentData
    }
}
