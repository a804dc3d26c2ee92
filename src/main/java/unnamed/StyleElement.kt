/*
 * Compose modifier element that creates a StyleOuterNode from a style and an optional state. On
 * recomposition it pushes new values into the existing node instead of recreating it.
 */
package unnamed

import androidx.compose.foundation.style.MutableStyleState
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.style.StyleState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class StyleElement(
    val styleState: StyleState?,
    val style: Style,
) : ModifierNodeElement<StyleOuterNode>() {

    override fun create(): StyleOuterNode = StyleOuterNode(
        styleState,
        style,
    )

    /**
     * Compose runs this only when the new element is not equal to the previous one. A null
     * styleState gets a fresh MutableStyleState(null) each time.
     */
    override fun update(node: StyleOuterNode) {
        node.style = style
        node.state = styleState ?: MutableStyleState(null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleElement) return false

        if (other.style != this.style) return false
        if (other.styleState != this.styleState) return false

        return true
    }

    /**
     * Hashing style alone stays consistent with equals, since equal elements always share a style.
     */
    override fun hashCode(): Int = style.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "style"
        properties["style"] = style
        properties["styleState"] = styleState
    }

    override fun toString(): String {
        return "StyleElement(styleState=$styleState, style=$style)"
    }
}
