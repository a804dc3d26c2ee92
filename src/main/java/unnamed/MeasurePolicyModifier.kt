/*
 * Carries a MeasurePolicy as parent data; modifyParentData ignores the incoming value and returns
 * this modifier itself.
 */
package unnamed

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class MeasurePolicyModifier(
    val measurePolicy: androidx.compose.ui.layout.MeasurePolicy
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@MeasurePolicyModifier
}
