/*
 * A no-argument callback singleton; invoke returns Unit and touches no state.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction19 : () -> Unit {
    override fun invoke() = Unit
}
