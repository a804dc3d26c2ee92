/*
 * A shared String callback whose invoke discards its argument and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyStringHandler2 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
