/*
 * A no-argument function object with an empty effect; invoking it repeatedly changes nothing.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction16 : () -> Unit {
    override fun invoke() = Unit
}
