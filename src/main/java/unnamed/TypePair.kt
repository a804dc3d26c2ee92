/*
 * An empty generic interface carrying only its two type parameters T and D.
 */
package unnamed

interface TypePair<T, D>
