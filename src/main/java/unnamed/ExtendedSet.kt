/*
 * Joins the read-only Set contract with ExtendedCollection2 in one type.
 */
package unnamed

internal interface ExtendedSet<E> : Set<E>, ExtendedCollection2<E>
