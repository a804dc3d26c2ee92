/*
 * Finds the text style passed down from the nearest StyleOuterNode ancestor for the given phase.
 * If no such ancestor exists, the fallback is returned unchanged.
 */
package unnamed

import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.IndicationInstance

fun IndicationInstance.resolveInheritedTextStyle(
    phase: Int,
    fallback: TextStyle,
): TextStyle {
    var style = fallback
    // The nearest StyleOuterNode ancestor supplies the style; traversal stops there
    traverseAncestors("StyleOuterNode") { node ->
        if (node is StyleOuterNode) {
            style = node.computeInheritedTextStyle(phase, fallback)
            // Returning false stops the traversal, so farther ancestors cannot override the
            // nearest match.
            false
        } else {
            // A node under this key that is not a StyleOuterNode lets the search continue upward.
            true
        }
    }
    return style
}
