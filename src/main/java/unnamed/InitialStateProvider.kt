/*
 * Hands out a new default InitialState on every getState call, and cleanup does nothing.
 */
package unnamed

class InitialStateProvider : StateHolder<InitialState> {
    override fun getState(): InitialState {
        val state = InitialState()

        return state
    }

    override fun cleanup() {
    }
}
