/*
 * Saves element and value pairs so they can later be delivered through onStateChanged with a new
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A stack of element values, handed back to their elements in reverse order
 */
private class ResumeStack(
  val context: CoroutineContext,
  capacity: Int
) {
  private val values: Array<Any?> = arrayOfNulls(capacity)
  private val elements: Array<StateElement<Any?>?> = arrayOfNulls(capacity)

  private var count: Int = 0

  fun push(element: StateElement<*>, value: Any?) {
    values[count] = value
    @Suppress("UNCHECKED_CAST")
    elements[count] = element as StateElement<Any?>
    count++
  }

  fun resumeAll(newContext: CoroutineContext) {
    // Walks every slot up to capacity, not just count, so all capacity slots must be pushed first
    // or the !! throws; a push beyond capacity also throws.
    for (i in elements.indices.reversed()) {
      elements[i]!!.onStateChanged(newContext, values[i])
    }
  }
}
