/*
 * A no-argument callback instance that ignores every call and returns Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction24 : () -> Unit {
    override fun invoke() = Unit
}
