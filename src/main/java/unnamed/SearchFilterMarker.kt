/*
 * Marker interface extending IBaseFilter with no members of its own.
 */
package unnamed

interface SearchFilterMarker : IBaseFilter
