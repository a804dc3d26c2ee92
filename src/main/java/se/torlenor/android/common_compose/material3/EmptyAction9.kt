/*
 * A parameterless no-op callback singleton that returns Unit and keeps no state.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction9 : () -> Unit {
    override fun invoke() = Unit
}
