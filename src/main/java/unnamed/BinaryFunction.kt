/*
 * A two-argument function type with call syntax that is also a ResultHolder.
 */
package unnamed

fun interface BinaryFunction<P1, P2, R> : ResultHolder<R> {
  operator fun invoke(p1: P1, p2: P2): R
}
