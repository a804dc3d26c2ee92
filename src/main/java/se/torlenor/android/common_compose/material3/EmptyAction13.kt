/*
 * A no-op callback: invoke takes nothing, changes nothing, and yields Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction13 : () -> Unit {
    override fun invoke() = Unit
}
