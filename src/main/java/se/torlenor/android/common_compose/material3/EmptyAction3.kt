/*
 * A singleton no-op action: invoking it returns Unit and does nothing else.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
