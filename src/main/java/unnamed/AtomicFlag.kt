/*
 * Wraps an AtomicBoolean so that several threads can read and set a flag without locking.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

internal class AtomicFlag(initialValue: Boolean) {
  private val value = AtomicBoolean(initialValue)

  fun getValue() = value.get()

  fun setValue(value: Boolean) { this.value.set(value) }
}
