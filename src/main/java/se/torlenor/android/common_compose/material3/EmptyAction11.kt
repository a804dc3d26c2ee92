/*
 * A singleton () -> Unit; calling it has no effect and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction11 : () -> Unit {
    override fun invoke() = Unit
}
