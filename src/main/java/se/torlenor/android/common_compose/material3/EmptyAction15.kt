/*
 * A parameterless callback singleton whose body only evaluates to Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction15 : () -> Unit {
    override fun invoke() = Unit
}
