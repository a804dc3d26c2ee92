/*
 * A do-nothing () -> Unit held as one object shared by every reference.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction8 : () -> Unit {
    override fun invoke() = Unit
}
