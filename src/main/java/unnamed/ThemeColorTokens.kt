/*
 * Maps semantic color names to ColorRole values and defines two alpha constants. Most names
 * delegate to another name, so each chain ends at one base role. Every getter is recomputed on
 * each access, so changing one link changes every name that depends on it.
 */
package unnamed

object ThemeColorTokens {
    val primary: ColorRole
        get() = ColorRole.Primary
    val onSurface: ColorRole
        get() = ColorRole.OnSurface

    val disabledAlpha: Float
        get() = 0.1f
    val disabledContentColor: ColorRole
        get() = onSurface

    val contentAlpha: Float
        get() = 0.38f
    val onPrimaryColor: ColorRole
        get() = ColorRole.OnPrimary
    /**
     * The onPrimary icon, label and text colors all resolve to ColorRole.OnPrimary through this
     * chain.
     */
    val onPrimaryIconColor: ColorRole
        get() = onPrimaryColor
    val onPrimaryLabelColor: ColorRole
        get() = onPrimaryIconColor
    val onPrimaryTextColor: ColorRole
        get() = onPrimaryLabelColor

    val primaryAccentColor: ColorRole
        get() = primary
    /**
     * primaryTextColor, primaryBorderColor, outlineColor and outlineVariantColor continue the same
     * chain, so all four also end at OnPrimary.
     */
    val primaryTextColor: ColorRole
        get() = onPrimaryTextColor
    val primaryBorderColor: ColorRole
        get() = primaryTextColor
    val outlineColor: ColorRole
        get() = primaryBorderColor
    val outlineVariantColor: ColorRole
        get() = outlineColor

    val surfaceContainer: ColorRole
        get() = ColorRole.SurfaceContainer
    val onSurfaceVariant: ColorRole
        get() = ColorRole.OnSurfaceVariant
    val surfaceVariantColor: ColorRole
        get() = onSurfaceVariant
    /**
     * disabledIconColor and disabledTextColor both resolve to OnSurfaceVariant.
     */
    val disabledIconColor: ColorRole
        get() = surfaceVariantColor
    val disabledTextColor: ColorRole
        get() = disabledIconColor
}
