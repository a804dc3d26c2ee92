/*
 * A Kotlin object implementing () -> Unit, so every reference shares one instance.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyAction14 : () -> Unit {
    override fun invoke() = Unit
}
