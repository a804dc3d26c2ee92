/*
 * Holds one nullable value of any type, and toString prints it as KmConstantValue.
 */
package unnamed

/**
 * Constant [value].
 */
internal data class ConstantValue(
    val value: kotlin.Any?,
) {
    override fun toString(): String = "KmConstantValue(value=$value)"
}
