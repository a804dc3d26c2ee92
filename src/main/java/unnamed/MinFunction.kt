/*
 * Wraps Math.min over Ints as an untyped two-argument function object.
 */
package unnamed

object MinFunction : FunctionReferenceBase(2, MathFunctions::class.java, "min", "min(II)I", 1),
                                             BinaryFunction {
    public fun min2(a: Int, b: Int): Int {
        return Math.min(a, b);
    }

    /**
     * Both arguments are truncated to Int first, so invoke(1.9, 3) returns 1.
     */
    public override fun invoke(a: Any?, b: Any?): Any? = min2((a as Number).toInt(), (b as Number).toInt())
}
