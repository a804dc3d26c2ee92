/*
 * Modifier node whose draw runs the onDraw lambda. onDraw is a var, so it can be swapped without
 * creating a new node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class OnDrawModifierNode(var onDraw: ContentDrawScope.() -> Unit) :
    Modifier.Node(), MeasureDrawable {
    override fun ContentDrawScope.draw() {
        onDraw()
    }
}
