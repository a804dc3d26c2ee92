/*
 * Declares an internal singleton with no members and no state.
 */
package unnamed

internal object EmptyHolder3
