/*
 * Singleton EmptyMarker3 instance with no state or members of its own.
 */
package unnamed

object EmptyKeyHolder : EmptyMarker3
