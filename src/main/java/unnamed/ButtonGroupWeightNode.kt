package unnamed

import androidx.compose.material3.ButtonGroupParentData
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/**
 * Node that writes its [weight] into the [ButtonGroupParentData] of the element, creating the
 * parent data if there is none yet.
 */
class ButtonGroupWeightNode(
    var weight: Float
) : Modifier.Node(), ParentDataModifier2 {
    /**
     * Existing ButtonGroupParentData is reused with its other fields kept; any other parent data
     * is replaced.
     */
    override fun Density.modifyParentData(parentData: Any?) =
        ((parentData as? ButtonGroupParentData) ?: ButtonGroupParentData()).also {
            it.weight = weight
        }
}
