package unnamed

import androidx.compose.material3.FabVisibleNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * @property visible The target value of the transition
 * @property alignment the alignment anchor for scaling
 * @property targetScale the scale used when the content is NOT shown
 * @property scaleAnimationSpec The optional [Vectorizable2] of the scaling animation.
 * @property alphaAnimationSpec The optional [Vectorizable2] of the alpha animation.
 */
class FabVisibleElement(
    val visible: Boolean,
    val alignment: Alignment,
    val targetScale: Float,
    val scaleAnimationSpec: Vectorizable2<Float>?,
    val alphaAnimationSpec: Vectorizable2<Float>?

) : ModifierNodeElement<FabVisibleNode>() {
    override fun create(): FabVisibleNode {
        return FabVisibleNode(
            visible,
            alignment,
            targetScale,
            scaleAnimationSpec,
            alphaAnimationSpec
        )
    }

    /**
     * Compose calls this instead of create when an unequal element replaces this one, so the
     * existing node and its state are kept.
     */
    override fun update(node: FabVisibleNode) {
        node.updateNode(
            visible,
            alignment,
            targetScale,
            scaleAnimationSpec,
            alphaAnimationSpec
        )
    }

    /**
     * Compose compares elements with equals to decide whether update runs, so every field passed
     * to the node must be compared here and hashed below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FabVisibleElement) return false

        if (visible != other.visible) return false
        if (alignment != other.alignment) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (targetScale.compareTo(other.targetScale) != 0) return false
        if (scaleAnimationSpec != other.scaleAnimationSpec) return false
        if (alphaAnimationSpec != other.alphaAnimationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visible.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + targetScale.hashCode()
        // A null spec contributes 0, so two elements without specs hash the same.
        result = 31 * result + (scaleAnimationSpec?.hashCode() ?: 0)
        result = 31 * result + (alphaAnimationSpec?.hashCode() ?: 0)
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        // Show nothing in the inspector.
    }

    override fun toString(): String {
        return "FabVisibleModifier(" +
            "visible=$visible, " +
            "alignment=$alignment, " +
            "targetScale=$targetScale, " +
            "scaleAnimationSpec=$scaleAnimationSpec, " +
            "alphaAnimationSpec=$alphaAnimationSpec" +
            ")"
    }
}
