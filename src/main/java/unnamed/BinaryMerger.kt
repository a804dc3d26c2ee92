/*
 * Sealed holder of a BinaryFunction combining two Ints into one Int.
 */
package unnamed

public sealed class BinaryMerger(public val merger: BinaryFunction<Int, Int, Int>) {
    public companion object
}
