/*
 * A zero-argument no-op; being an object, it is created once and shared.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction20 : () -> Unit {
    override fun invoke() = Unit
}
