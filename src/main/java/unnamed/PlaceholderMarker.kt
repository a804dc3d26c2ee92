/*
 * Declares an empty internal class with no state or behaviour.
 */
package unnamed

internal class PlaceholderMarker
