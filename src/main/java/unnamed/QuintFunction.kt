/*
 * A five-argument function interface that is also a ResultHolder of its result type.
 */
package unnamed

internal fun interface QuintFunction<P1, P2, P3, P4, P5, R> : ResultHolder<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
