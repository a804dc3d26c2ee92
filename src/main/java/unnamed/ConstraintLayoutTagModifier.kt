/*
 * Compose parent-data modifier that attaches a constraint layout tag and id to a child by handing
 * itself to the parent layout as the parent data.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.InspectorInfo

internal class ConstraintLayoutTagModifier(
    override val constraintLayoutTag: String,
    override val constraintLayoutId: String,
    inspectorInfo: InspectorInfo.() -> Unit,
) : ParentDataModifier, InspectorValueInfo(inspectorInfo), ConstraintLayoutIdentity {
    /**
     * The incoming parentData is discarded and this modifier is returned in its place.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@ConstraintLayoutTagModifier

    /**
     * Equality and hashCode use only the tag, so two modifiers with the same tag but different ids
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? ConstraintLayoutTagModifier ?: return false
        return constraintLayoutTag == otherModifier.constraintLayoutTag
    }

    override fun hashCode(): Int = constraintLayoutTag.hashCode()

    override fun toString(): String = "ConstraintLayoutTag(id=$constraintLayoutTag)"
}
