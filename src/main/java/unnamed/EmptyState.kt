/*
 * A job state that has no node list. Its constructor flag alone sets isActive and chooses the
 * Active or New label in toString.
 */
package unnamed

import kotlinx.coroutines.NodeList

class EmptyState(val active: Boolean) : JobState {
  override val list: NodeList?
    get() = null

  override val isActive: Boolean
    get() = active

  override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
