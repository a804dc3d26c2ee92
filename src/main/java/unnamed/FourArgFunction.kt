/*
 * Fun interface: a ResultHolder whose invoke takes four arguments and returns R.
 */
package unnamed

public fun interface FourArgFunction<P1, P2, P3, P4, R> : ResultHolder<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
