/*
 * Specializes BinaryMerger to Int and passes the nullable merge function straight to it.
 */
package unnamed

class IntegerMergeAdapter(
    merger: BinaryFunction<in Int?, in Int?, Int?>
) : BinaryMerger<Int>(merger)
