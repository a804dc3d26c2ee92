package unnamed

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class MeasurePolicyModifier(
    val measurePolicy: dco
) : ParentDataModifier {
    /**
     * Returns itself as parent data, so the parent layout can read measurePolicy.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@MeasurePolicyModifier
}
