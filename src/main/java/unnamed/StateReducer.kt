/*
 * Maps one state to the next state of the same type.
 */
package unnamed

interface StateReducer<StateT : State> {
    fun reduce(state: StateT): StateT
}
