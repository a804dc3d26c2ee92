/*
 * Pairs a weakly held View with an optional Node. Equality and hashing use the referenced view and
 * the node, not the WeakReference objects themselves.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class ViewRef(
    val viewRef: WeakReference<View> = WeakReference(null),
    node: Node? = null,
) {
  val node: Node? = node

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewRef) return false

    // Compares the current referents, so once both views are collected each get() returns null and
    // the two views count as equal.
    if (viewRef.get() != other.viewRef.get()) return false
    if (node != other.node) return false

    return true
  }

  override fun hashCode(): Int {
    // A collected view contributes 0, so the hash can change after the view is garbage-collected.
    var result = viewRef.get()?.hashCode() ?: 0
    result = 31 * result + (node?.hashCode() ?: 0)
    return result
  }
}
