/*
 * A marker interface that adds no members to IteratorMarker.
 */
package unnamed

interface MarkerContract : IteratorMarker
