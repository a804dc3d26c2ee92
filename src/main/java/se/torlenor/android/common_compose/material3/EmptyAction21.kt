/*
 * A callback taking no input whose invoke simply yields Unit.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction21 : () -> Unit {
    override fun invoke() = Unit
}
