/*
 * A single shared no-argument callback whose invoke does nothing and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction10 : () -> Unit {
    override fun invoke() = Unit
}
