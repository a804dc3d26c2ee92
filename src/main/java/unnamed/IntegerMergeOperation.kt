/*
 * BinaryMerger specialised to Int and built from the given Int binary function.
 */
package unnamed

class IntegerMergeOperation(merger: BinaryFunction<in Int, in Int, Int>) : BinaryMerger(merger)
