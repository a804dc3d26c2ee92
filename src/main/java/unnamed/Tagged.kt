/*
 * Marker interface with no members, whose covariant type parameter must be a subtype of Tag.
 */
package unnamed

interface Tagged<out E : Tag>
