/*
 * Describes a border of a given width, brush and shape as a Compose modifier element. create
 * builds a BorderModifierNode from the three values. When the element is replaced by an unequal
 * one, update copies them onto the node that is already attached instead of building a new node.
 * equals and hashCode cover exactly these three values, so they decide whether that update runs.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.graphics.Shape

private class BorderElement(
    private val width: Dp,
    private val brush: Brush,
    private val shape: Shape
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create(): BorderModifierNode {
        return BorderModifierNode(
            width,
            brush,
            shape
        )
    }

    override fun update(node: BorderModifierNode) {
        node.width = width
        node.brush = brush
        node.shape = shape
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is BorderElement) {
            return false
        }

        if (width != other.width) {
            return false
        }

        if (brush != other.brush) {
            return false
        }

        if (shape != other.shape) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "border"
        properties["width"] = width
        // A solid-color brush is reported as its color, both as the color property and as the
        // element's value; any other brush is listed as brush.
        if (brush is SolidColor) {
            properties["color"] = (brush as SolidColor).value
            value = (brush as SolidColor).value
        } else {
            properties["brush"] = brush
        }
        properties["shape"] = shape
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
    }
}
