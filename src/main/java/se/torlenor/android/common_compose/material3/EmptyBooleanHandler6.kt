/*
 * A singleton handler of one Boolean parameter whose body is empty.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler6 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
