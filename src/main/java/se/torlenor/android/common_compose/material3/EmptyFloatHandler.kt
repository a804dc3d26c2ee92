/*
 * A (Float) -> Unit singleton that receives any Float, including NaN, and ignores it.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyFloatHandler : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
