/*
 * Integer counter backed by an AtomicInteger; increment and decrement return the value after the
 * change.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class AtomicCounter(initial: Int) {
  fun decrement(): Int = counter.decrementAndGet()

  fun current(): Int = counter.get()

  fun increment(): Int = counter.incrementAndGet()

  @JvmField
  val counter = AtomicInteger(initial)
}
