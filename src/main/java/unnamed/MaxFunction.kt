/*
 * Wraps Math.max over Ints as an untyped two-argument function object.
 */
package unnamed

object MaxFunction : FunctionReferenceBase(2, MathFunctions::class.java, "max", "max(II)I", 1),
                                             BinaryFunction {
    public fun max2(a: Int, b: Int): Int {
        return Math.max(a, b);
    }

    /**
     * Both arguments are truncated to Int first, so invoke(2.9, 1) returns 2.
     */
    public override fun invoke(a: Any?, b: Any?): Any? = max2((a as Number).toInt(), (b as Number).toInt())
}
