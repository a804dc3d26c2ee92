/*
 * Marks a read-only Collection type that adds no members of its own.
 */
package unnamed

internal interface ExtendedCollection2<E> : Collection<E>
