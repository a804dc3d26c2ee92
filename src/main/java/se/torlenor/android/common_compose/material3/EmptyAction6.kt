/*
 * A no-argument function object; its invoke is an expression body returning Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction6 : () -> Unit {
    override fun invoke() = Unit
}
