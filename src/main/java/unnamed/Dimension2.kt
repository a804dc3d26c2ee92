/*
 * Wraps a Float with no boxing; Unspecified is NaN, alongside two fixed negative values.
 */
package unnamed

@JvmInline
value class Dimension2 internal constructor(private val value: Float) {
    companion object {
        val Unspecified = Dimension2(Float.NaN)
        val NegativeThree = Dimension2(-3f)
        val NegativeFour = Dimension2(-4f)
    }
}
