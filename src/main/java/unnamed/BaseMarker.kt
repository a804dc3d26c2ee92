/*
 * Declares a marker type that extends Marker and adds no members.
 */
package unnamed

interface BaseMarker : Marker
