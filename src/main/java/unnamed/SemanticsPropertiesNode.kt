/*
 * Semantics node that lets its nearest ancestor under AncestorTraverseKey add semantics to its
 * receiver before the node applies its own properties. On detach it makes that ancestor clear
 * them.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.SemanticsModifierNode

class SemanticsPropertiesNode(
  var properties: (SemanticsPropertyReceiver) -> Unit,
) : Modifier.Node(), SemanticsModifierNode {
  override fun SemanticsPropertyReceiver.applySemantics() {
    traverseAncestors(AncestorTraverseKey) { ancestor ->
      mergeAncestorSemantics(this@applySemantics, ancestor)
    }
    // Own properties run last, so they override any value an ancestor set for the same property.
    properties(this@applySemantics)
  }

  override fun onDetach() {
    super.onDetach()
    traverseAncestors(AncestorTraverseKey) { ancestor ->
      clearAncestorSemantics(ancestor)
    }
  }

  private companion object {
    fun mergeAncestorSemantics(receiver: SemanticsPropertyReceiver, ancestor: TraversableNode): Boolean {
      val node = ancestor as SemanticsAncestorNode
      node.applyDescendantSemantics(receiver)
      // Returning false stops traverseAncestors, so only the nearest matching ancestor is used.
      return false
    }

    fun clearAncestorSemantics(ancestor: TraversableNode): Boolean {
      val node = ancestor as SemanticsAncestorNode
      node.clearDescendantSemantics()
      return false
    }
  }
}
