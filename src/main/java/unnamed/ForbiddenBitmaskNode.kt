/*
 * Lock-free linked list node carrying one fixed integer forbiddenElementsBitmask.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class ForbiddenBitmaskNode(val forbiddenElementsBitmask: Int) : LockFreeLinkedListNode()
