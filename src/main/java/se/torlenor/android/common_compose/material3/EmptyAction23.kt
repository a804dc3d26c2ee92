/*
 * A () -> Unit object whose invoke has no body beyond returning Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction23 : () -> Unit {
    override fun invoke() = Unit
}
