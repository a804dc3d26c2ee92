/*
 * Declares no members; it exists only to implement SerializableMarker.
 */
package unnamed

class NoOpHandler : SerializableMarker
