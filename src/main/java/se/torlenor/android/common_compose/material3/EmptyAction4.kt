/*
 * A zero-parameter callback object whose invoke evaluates to Unit and nothing more.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction4 : () -> Unit {
    override fun invoke() = Unit
}
