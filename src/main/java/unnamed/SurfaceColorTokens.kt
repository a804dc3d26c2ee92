/*
 * Names color roles, elevation levels and opacities as tokens. Many tokens are aliases of tokens
 * declared above them, and each resolves to the first real value in its chain. Object properties
 * are initialized top to bottom, so an alias must stay below the token it points to.
 */
package unnamed

import androidx.compose.material3.tokens.ElevationTokens

internal object SurfaceColorTokens {
    val ContainerLow = ColorRole.SurfaceContainerLow
    val Level1 = ElevationTokens.Level1

    val OnSurface = ColorRole.OnSurface
    val Level0 = ElevationTokens.Level0

    /**
     * Opacity multipliers between 0 and 1: 0.1f for disabled containers and 0.38f for disabled
     * content and icons.
     */
    val DisabledOpacity = 0.1f
    val OnSurfaceVariant = ColorRole.OnSurfaceVariant
    val DisabledContentOpacity = 0.38f
    val DisabledIconColor = OnSurfaceVariant
    val DisabledIconOpacity = 0.38f
    val PressedLevel = ElevationTokens.Level1

    val Primary = ColorRole.Primary
    val FabContainer = Primary
    val Level2 = ElevationTokens.Level2
    val LoweredFabContainer = FabContainer
    val HoveredFabContainer = LoweredFabContainer
    val PressedFabContainer = HoveredFabContainer
    val FocusedFabContainer = PressedFabContainer
    val OnPrimary = ColorRole.OnPrimary
    val PrimaryIcon = FocusedFabContainer
    val Level3 = ElevationTokens.Level3
    val HoveredPrimaryIcon = PrimaryIcon
    val FocusedPrimaryIcon = HoveredPrimaryIcon
    val PressedPrimaryIcon = FocusedPrimaryIcon

    /**
     * This chain resolves to ColorRole.OnPrimary, and so do InverseSurface, InverseOnSurface, each
     * OnPrimary state token, and Error.
     */
    val Outline = OnPrimary
    val InverseSurface = Outline
    val InverseOnSurface = InverseSurface
    val OnPrimaryHovered = InverseOnSurface
    val OnPrimaryFocused = OnPrimaryHovered
    val OnPrimaryPressed = OnPrimaryFocused
    val OnPrimaryDragged = OnPrimaryPressed
    val Scrim = ContainerLow
    /**
     * Resolves to ColorRole.Primary through the primary-icon and FAB container chain.
     * SurfaceBright, SurfaceDim, OnSurfaceVariant2, ErrorContainer and OnError below all follow
     * Surface, so they are Primary too.
     */
    val Surface = PressedPrimaryIcon
    val SurfaceBright = Surface
    val SurfaceDim = SurfaceBright
    val OnSurfaceVariant2 = SurfaceDim
    val Error = OnPrimaryDragged
    val ErrorContainer = OnSurfaceVariant2
    val OnError = ErrorContainer
}
