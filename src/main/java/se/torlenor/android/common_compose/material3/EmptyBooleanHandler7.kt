/*
 * A Boolean-accepting function object whose invoke discards the value and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler7 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
