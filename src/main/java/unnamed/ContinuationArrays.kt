/*
 * Holds one shared empty array of nullable unit continuations.
 */
package unnamed

import kotlin.coroutines.Continuation

object ContinuationArrays {
  @JvmField
  val EMPTY: Array<Continuation<Unit>?> = emptyArray()
}
