/*
 * Keeps StateFuture objects in a map keyed by state identifier, and each map access happens in a
 * method synchronized on the store. getState returns null for unknown identifiers and otherwise
 * resolves the stored future through state().
 */
package unnamed

import com.snowplowanalytics.core.statemachine.StateFuture

internal class InMemoryStateStore : StateStore {
    private var states: HashMap<String, StateFuture> = HashMap()

    @Synchronized
    fun copy(): StateStore {
        val store = InMemoryStateStore()
        store.states = HashMap(states)
        return store
    }

    /**
     * Only the lookup holds the lock; state() runs after it is released.
     */
    override fun getState(stateIdentifier: String): State? {
        val state = getStateFuture(stateIdentifier) ?: return null
        return state.state()
    }

    @Synchronized
    fun getStateFuture(stateIdentifier: String): StateFuture? {
        return states[stateIdentifier]
    }

    @Synchronized
    fun putState(stateIdentifier: String, stateFuture: StateFuture) {
        states[stateIdentifier] = stateFuture
    }

    @Synchronized
    fun removeState(stateIdentifier: String) {
        states.remove(stateIdentifier)
    }
}
