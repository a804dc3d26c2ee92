/*
 * Each Material 3 colour role, for the light and for the dark scheme, is a function with no
 * arguments that returns the matching TorlenorPalette value at every call. Nothing is cached or
 * computed here, so a palette change shows up at the next call. A caller builds a light scheme
 * from the light functions and a dark scheme from the dark functions. Both sets name the same 29
 * roles in the same order, so each light function has a dark partner of the same role.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.material3.TorlenorPalette

/**
 * Material 3 colour roles, read by common_compose TorlenorTheme3.kt; the same values as TorlenorPalette.
 */
object TorlenorMaterial3Colors {
    /**
     * The light primary group starts here: primary, onPrimary (its content colour), the container
     * pair, and inversePrimary, which Material 3 uses for primary-coloured elements drawn on an
     * inverse surface.
     */
    fun lightPrimary(): Color = TorlenorPalette.lightPrimary
    fun lightOnPrimary(): Color = TorlenorPalette.lightOnPrimary
    fun lightPrimaryContainer(): Color = TorlenorPalette.lightPrimaryContainer
    fun lightOnPrimaryContainer(): Color = TorlenorPalette.lightOnPrimaryContainer
    fun lightInversePrimary(): Color = TorlenorPalette.lightInversePrimary
    /**
     * The secondary group has the same shape as the primary group minus an inverse role: the
     * colour, its content colour and the container pair.
     */
    fun lightSecondary(): Color = TorlenorPalette.lightSecondary
    fun lightOnSecondary(): Color = TorlenorPalette.lightOnSecondary
    fun lightSecondaryContainer(): Color = TorlenorPalette.lightSecondaryContainer
    fun lightOnSecondaryContainer(): Color = TorlenorPalette.lightOnSecondaryContainer
    /**
     * The tertiary group follows the same four-role layout as the secondary group.
     */
    fun lightTertiary(): Color = TorlenorPalette.lightTertiary
    fun lightOnTertiary(): Color = TorlenorPalette.lightOnTertiary
    fun lightTertiaryContainer(): Color = TorlenorPalette.lightTertiaryContainer
    fun lightOnTertiaryContainer(): Color = TorlenorPalette.lightOnTertiaryContainer
    /**
     * Background and surface roles come next; each on function here is the content colour meant to
     * be drawn over the role just before it.
     */
    fun lightBackground(): Color = TorlenorPalette.lightBackground
    fun lightOnBackground(): Color = TorlenorPalette.lightOnBackground
    fun lightSurface(): Color = TorlenorPalette.lightSurface
    fun lightOnSurface(): Color = TorlenorPalette.lightOnSurface
    fun lightSurfaceVariant(): Color = TorlenorPalette.lightSurfaceVariant
    fun lightOnSurfaceVariant(): Color = TorlenorPalette.lightOnSurfaceVariant
    /**
     * Material 3 blends the surface tint into surfaces to show tonal elevation. The inverse pair
     * is for elements that must contrast with the surface around them, such as snackbars.
     */
    fun lightSurfaceTint(): Color = TorlenorPalette.lightSurfaceTint
    fun lightInverseSurface(): Color = TorlenorPalette.lightInverseSurface
    fun lightInverseOnSurface(): Color = TorlenorPalette.lightInverseOnSurface
    /**
     * The error group has the same four-role layout as secondary and tertiary.
     */
    fun lightError(): Color = TorlenorPalette.lightError
    fun lightOnError(): Color = TorlenorPalette.lightOnError
    fun lightErrorContainer(): Color = TorlenorPalette.lightErrorContainer
    fun lightOnErrorContainer(): Color = TorlenorPalette.lightOnErrorContainer
    /**
     * Outline is for borders that must stand out and outlineVariant for quieter dividers; scrim is
     * the colour laid over content behind modal elements.
     */
    fun lightOutline(): Color = TorlenorPalette.lightOutline
    fun lightOutlineVariant(): Color = TorlenorPalette.lightOutlineVariant
    fun lightScrim(): Color = TorlenorPalette.lightScrim
    /**
     * The dark scheme starts here and repeats the light roles one for one, in the same order. Each
     * function reads the dark palette entry of the same role.
     */
    fun darkPrimary(): Color = TorlenorPalette.darkPrimary
    fun darkOnPrimary(): Color = TorlenorPalette.darkOnPrimary
    fun darkPrimaryContainer(): Color = TorlenorPalette.darkPrimaryContainer
    fun darkOnPrimaryContainer(): Color = TorlenorPalette.darkOnPrimaryContainer
    fun darkInversePrimary(): Color = TorlenorPalette.darkInversePrimary
    fun darkSecondary(): Color = TorlenorPalette.darkSecondary
    fun darkOnSecondary(): Color = TorlenorPalette.darkOnSecondary
    fun darkSecondaryContainer(): Color = TorlenorPalette.darkSecondaryContainer
    fun darkOnSecondaryContainer(): Color = TorlenorPalette.darkOnSecondaryContainer
    fun darkTertiary(): Color = TorlenorPalette.darkTertiary
    fun darkOnTertiary(): Color = TorlenorPalette.darkOnTertiary
    fun darkTertiaryContainer(): Color = TorlenorPalette.darkTertiaryContainer
    fun darkOnTertiaryContainer(): Color = TorlenorPalette.darkOnTertiaryContainer
    fun darkBackground(): Color = TorlenorPalette.darkBackground
    fun darkOnBackground(): Color = TorlenorPalette.darkOnBackground
    fun darkSurface(): Color = TorlenorPalette.darkSurface
    fun darkOnSurface(): Color = TorlenorPalette.darkOnSurface
    fun darkSurfaceVariant(): Color = TorlenorPalette.darkSurfaceVariant
    fun darkOnSurfaceVariant(): Color = TorlenorPalette.darkOnSurfaceVariant
    fun darkSurfaceTint(): Color = TorlenorPalette.darkSurfaceTint
    fun darkInverseSurface(): Color = TorlenorPalette.darkInverseSurface
    fun darkInverseOnSurface(): Color = TorlenorPalette.darkInverseOnSurface
    fun darkError(): Color = TorlenorPalette.darkError
    fun darkOnError(): Color = TorlenorPalette.darkOnError
    fun darkErrorContainer(): Color = TorlenorPalette.darkErrorContainer
    fun darkOnErrorContainer(): Color = TorlenorPalette.darkOnErrorContainer
    fun darkOutline(): Color = TorlenorPalette.darkOutline
    fun darkOutlineVariant(): Color = TorlenorPalette.darkOutlineVariant
    fun darkScrim(): Color = TorlenorPalette.darkScrim
}
