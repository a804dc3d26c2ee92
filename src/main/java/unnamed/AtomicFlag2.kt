/*
 * Holds a Boolean flag in an AtomicBoolean, read and written through plain get and set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag2(initialValue: Boolean) {
  private val flag: AtomicBoolean = AtomicBoolean(initialValue)
  fun getFlag(): Boolean = flag.get()
  fun setFlag(value: Boolean) = flag.set(value)
}
