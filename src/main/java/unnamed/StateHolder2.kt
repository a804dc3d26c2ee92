/*
 * Immutable holder that exposes a single ListState through its state property.
 */
package unnamed

class StateHolder2(val state: ListState)
