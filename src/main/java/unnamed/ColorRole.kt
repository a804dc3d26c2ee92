package unnamed

/**
 * The colour-scheme roles that the Material 3 token tables (ColorRoles, ColorTokens2 to 4,
 * DisabledTokens, ...) name for each part of a component.
 */
enum class ColorRole {
    InverseOnSurface,
    InverseSurface,
    OnPrimary,
    OnSecondary,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    OnTertiary,
    OnTertiaryContainer,
    OutlineVariant,
    Primary,
    Scrim,
    Secondary,
    SecondaryContainer,
    SurfaceContainer,
    SurfaceContainerLow,
    Tertiary,
    TertiaryContainer,
}
