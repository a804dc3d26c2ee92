/*
 * A (Boolean) -> Unit singleton that accepts either value and ignores it.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
