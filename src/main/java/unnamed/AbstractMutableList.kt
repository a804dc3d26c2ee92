/*
 * Bridges java.util.AbstractList to Kotlin's MutableList and leaves size, indexed set, add and
 * removeAt to subclasses.
 */
package unnamed

import kotlin.IgnorableReturnValue

internal abstract class AbstractMutableList<E> : java.util.AbstractList<E>(), MutableList<E> {
  abstract override val size: Int
  @IgnorableReturnValue abstract override fun set(index: Int, element: E): E
  abstract override fun add(index: Int, element: E)
  @IgnorableReturnValue abstract override fun removeAt(index: Int): E
}
