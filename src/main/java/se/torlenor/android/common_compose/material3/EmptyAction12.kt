/*
 * A one-instance function object that takes no arguments and does nothing.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction12 : () -> Unit {
    override fun invoke() = Unit
}
