package unnamed

/**
 * A Mapping from P to R that can also answer yes or no for a P.
 */
interface Predicate<P, R> : Mapping<P, R> {


    /**
     * Tests a given value and returns a boolean result.
     */
    abstract fun test(value: P): Boolean


}
