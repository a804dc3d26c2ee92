/*
 * Orders semantics nodes by their bounds in the window: left first, then top, then bottom, then
 * right, stopping at the first edge that differs.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import java.util.Comparator

object SemanticsBoundsComparator : Comparator<SemanticsNode> {
    override fun compare(a: SemanticsNode, b: SemanticsNode): Int {
        val boundsA = a.boundsInWindow
        val boundsB = b.boundsInWindow
        // For example, with both lefts at 10 and tops of 20 and 30, the result is negative before
        // bottom is ever compared.
        var c = boundsA.left.compareTo(boundsB.left)
        if (c != 0) return c

        c = boundsA.top.compareTo(boundsB.top)
        if (c != 0) return c

        c = boundsA.bottom.compareTo(boundsB.bottom)
        if (c != 0) return c

        return boundsA.right.compareTo(boundsB.right)
    }
}
