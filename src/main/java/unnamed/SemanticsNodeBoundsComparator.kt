/*
 * Orders semantics nodes by their window bounds: larger right edge first, then smaller top, then
 * smaller bottom, then larger left edge.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode

object SemanticsNodeBoundsComparator : Comparator<SemanticsNode> {
    override fun compare(a: SemanticsNode, b: SemanticsNode): Int {
      val boundsA = a.boundsInWindow
      val boundsB = b.boundsInWindow

      // The arguments are swapped, so a right edge of 300 sorts before one of 200.
      val r = boundsB.right.compareTo(boundsA.right)
      if (r != 0) return r

      val t = boundsA.top.compareTo(boundsB.top)
      if (t != 0) return t

      val b = boundsA.bottom.compareTo(boundsB.bottom)
      if (b != 0) return b

      return boundsB.left.compareTo(boundsA.left)
    }
}
