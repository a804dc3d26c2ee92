package unnamed

import kotlinx.coroutines.internal.ThreadSafeHeap

/**
 * Heap node that knows the heap it belongs to and its index in that heap.
 */
interface ScheduledDispatchHeapNode {
  /**
   * Null means the node belongs to no heap, and index then carries no meaning.
   */
  var heap: ThreadSafeHeap<*>?
  var index: Int
}
