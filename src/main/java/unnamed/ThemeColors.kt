/*
 * Color role names plus a disabled opacity; many of the names are aliases for the same role.
 */
package unnamed

object ThemeColors {
    val onSurface = ColorRole.OnSurface
    val disabledOpacity = 0.38f

    val onSurfaceVariant = ColorRole.OnSurfaceVariant
    /**
     * Every onSurfaceVariant alias along this chain is the same ColorRole.OnSurfaceVariant.
     */
    val onSurfaceVariantSecondary = onSurfaceVariant

    val onSurfaceVariantTertiary = onSurfaceVariantSecondary

    val onSurfaceVariantFaded = onSurfaceVariantTertiary

    val primary = ColorRole.Primary

    /**
     * primarySecondary, primaryAccent and primaryMuted all equal ColorRole.Primary.
     */
    val primarySecondary = primary

    val primaryAccent = primarySecondary

    val primaryMuted = primaryAccent

    val onSurfaceVariantSoft = onSurfaceVariantFaded

    val onSurfaceVariantSofter = onSurfaceVariantSoft

    val onSurfaceVariantDim = onSurfaceVariantSofter

    val onSurfaceVariantFaint = onSurfaceVariantDim
}
