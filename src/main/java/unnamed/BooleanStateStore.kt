/*
 * A StateStore of StoredState, constructed with false as its argument.
 */
package unnamed

class BooleanStateStore : StateStore<StoredState> (false)
