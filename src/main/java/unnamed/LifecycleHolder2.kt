/*
 * Exposes an AndroidX Lifecycle so callers can observe its state.
 */
package unnamed

import androidx.lifecycle.Lifecycle

interface LifecycleHolder2 {
  val lifecycle: Lifecycle
}
