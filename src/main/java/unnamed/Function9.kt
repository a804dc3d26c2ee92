/*
 * Nine-parameter function type that also extends ResultHolder with its result type R.
 */
package unnamed

public interface Function9<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> : ResultHolder<R> {
    public fun invoke(
        first: P1,
        second: P2,
        third: P3,
        fourth: P4,
        fifth: P5,
        sixth: P6,
        seventh: P7,
        eighth: P8,
        ninth: P9,
    ): R
}
