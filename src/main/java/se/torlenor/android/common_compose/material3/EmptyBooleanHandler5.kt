/*
 * A no-op Boolean callback; passing true or false produces the same nothing.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler5 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
