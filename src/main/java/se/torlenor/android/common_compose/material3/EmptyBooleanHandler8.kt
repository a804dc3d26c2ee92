/*
 * A (Boolean) -> Unit instance whose call leaves every state unchanged, whatever value it gets.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler8 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
