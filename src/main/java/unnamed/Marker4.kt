/*
 * Empty interface declaring no members, usable only as a type marker.
 */
package unnamed

interface Marker4 {}
