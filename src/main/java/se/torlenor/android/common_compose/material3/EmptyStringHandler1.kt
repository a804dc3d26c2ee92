/*
 * A (String) -> Unit object that takes any String, even empty, and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyStringHandler1 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
