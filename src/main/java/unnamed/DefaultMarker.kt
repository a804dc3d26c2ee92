/*
 * A stateless singleton implementation of Marker, with no members of its own.
 */
package unnamed

internal object DefaultMarker : Marker
