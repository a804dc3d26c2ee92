/*
 * Drives a LifecycleRegistry from two inputs: the state given by the last lifecycle event and a
 * requested state. Any change to either input recomputes the lower of the two and applies it to
 * the registry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

class LifecycleHolder3 : LifecycleHolder2 {
  private val registry: LifecycleRegistry = LifecycleRegistry(this)

  // State taken from the last handled lifecycle event
  private var eventState: Lifecycle.State = Lifecycle.State.INITIALIZED

  // Explicitly requested state
  private var requestedState: Lifecycle.State = Lifecycle.State.INITIALIZED

  override val lifecycle: LifecycleRegistry
    get() = registry

  fun handleLifecycleEvent(event: Lifecycle.Event) {
    eventState = event.targetState
    updateState()
  }

  fun setRequestedState(state: Lifecycle.State) {
    requestedState = state
    updateState()
  }

  fun updateState() {
    // The lower ordinal wins, so a RESUMED event with a requested STARTED gives STARTED.
    val newState = if (eventState.ordinal < requestedState.ordinal) eventState else requestedState

    // never move straight from INITIALIZED to DESTROYED
    if (
      registry.currentState == Lifecycle.State.INITIALIZED &&
        newState == Lifecycle.State.DESTROYED
    ) {
      // The registry stays INITIALIZED until a later call produces a state other than DESTROYED.
      return
    }
    registry.currentState = newState
  }
}
