/*
 * A one-instance Boolean handler; invoke receives a value and does nothing with it.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
