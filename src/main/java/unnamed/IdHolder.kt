/*
 * Wraps a single EntityId in a read-only holder class.
 */
package unnamed

class IdHolder(val id: EntityId)
