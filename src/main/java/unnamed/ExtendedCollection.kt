/*
 * A covariant read-only collection type that adds nothing to Collection.
 */
package unnamed

interface ExtendedCollection<out E> : Collection<E>
