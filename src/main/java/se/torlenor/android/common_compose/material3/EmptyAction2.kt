/*
 * A function object of type () -> Unit that performs no work when called.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
