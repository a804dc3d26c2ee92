/*
 * Declares a class with no members, state or constructor parameters.
 */
package unnamed

class EmptyMarker
