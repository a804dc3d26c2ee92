/*
 * Single stateless object implementing EmptyMarker3, with no members of its own.
 */
package unnamed

public object EmptyMarker3Impl : EmptyMarker3
