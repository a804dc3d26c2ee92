/*
 * A function object taking a Boolean, with an empty body, returning Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
