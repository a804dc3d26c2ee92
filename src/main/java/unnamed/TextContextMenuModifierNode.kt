/*
 * Modifier node carrying a replaceable, nullable context-menu builder, which traversal finds
 * through the shared TextContextMenuTraverseKey.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

internal class TextContextMenuModifierNode(
  var builder: Transformer<in TextContextMenuBuilderScope, UnitSingleton>?,
) : Modifier.Node(), TraversableNode {
  override val traverseKey: Any
    get() = TextContextMenuTraverseKey
}
