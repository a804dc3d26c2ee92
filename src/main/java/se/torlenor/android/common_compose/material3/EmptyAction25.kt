/*
 * A shared function object with no parameters and no effect when invoked.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction25 : () -> Unit {
    override fun invoke() = Unit
}
