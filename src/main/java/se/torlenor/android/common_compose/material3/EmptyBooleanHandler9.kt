/*
 * A single shared Boolean callback whose empty body ignores each value passed.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler9 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
