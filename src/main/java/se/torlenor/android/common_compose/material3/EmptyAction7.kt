/*
 * A single-instance callback with no inputs, whose invocation does nothing at all.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction7 : () -> Unit {
    override fun invoke() = Unit
}
