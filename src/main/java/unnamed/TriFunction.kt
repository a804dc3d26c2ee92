/*
 * Three-argument function interface returning R; as a fun interface, a lambda can implement it.
 */
package unnamed

internal fun interface TriFunction<P1, P2, P3, R> : ResultHolder<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
