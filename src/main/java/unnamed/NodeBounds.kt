/*
 * Pairs a semantics node with its adjusted integer bounds; visible only within this file.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

private class NodeBounds(
    val semanticsNode: SemanticsNode,
    val adjustedBounds: IntRect
)
