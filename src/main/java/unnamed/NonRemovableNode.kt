/*
 * Lock-free list node that can never be removed: remove and describeRemove always throw
 * UnsupportedOperationException, and subclasses cannot override them.
 */
package unnamed

import io.ktor.util.internal.LockFreeLinkedListNode

open class NonRemovableNode() : LockFreeLinkedListNode() {
    final override fun remove(): Boolean = throw UnsupportedOperationException()
    final override fun describeRemove(): Nothing? = throw UnsupportedOperationException()
}
