/*
 * Wraps one LockFreeLinkedListNode, shown as Removed[node] by toString.
 */
package unnamed

import io.ktor.util.internal.LockFreeLinkedListNode

internal class Removed(
    @JvmField val node: LockFreeLinkedListNode
) {
    override fun toString(): String = "Removed[$node]"
}
