/*
 * A shared () -> Unit instance whose invoke returns Unit without side effects.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction17 : () -> Unit {
    override fun invoke() = Unit
}
