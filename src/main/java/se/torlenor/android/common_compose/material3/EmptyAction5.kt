/*
 * A () -> Unit singleton that can be called any number of times without effect.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction5 : () -> Unit {
    override fun invoke() = Unit
}
