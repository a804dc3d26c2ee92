/*
 * A do-nothing zero-argument callback, held as a single object instance.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction18 : () -> Unit {
    override fun invoke() = Unit
}
