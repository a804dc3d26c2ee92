/*
 * A singleton parameterless function whose call leaves all state untouched and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction22 : () -> Unit {
    override fun invoke() = Unit
}
