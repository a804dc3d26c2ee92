/*
 * A Boolean callback object whose empty body discards true and false alike.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler10 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
