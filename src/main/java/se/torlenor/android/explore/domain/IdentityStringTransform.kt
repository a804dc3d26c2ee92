/*
 * Returns the given string unchanged; the Unit argument never affects the result.
 */
package se.torlenor.android.explore.domain

class IdentityStringTransform {
    suspend operator fun invoke(
        value: String,
        unit: Unit,
    ): String = value
}
