/*
 * Names the color roles, elevation levels and opacities used to style a filled button, drawn from
 * Material 3 color scheme and elevation tokens. Many values are chains of private aliases, so a
 * public token is resolved by following its chain back to a ColorSchemeKeyTokens entry. Each alias
 * is initialized from a property declared above it, so reordering the lines could read one before
 * it is set.
 */
package unnamed

import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.ColorSchemeKeyTokens

object FilledButtonTokens {
    val PrimaryColor = ColorSchemeKeyTokens.Primary
    val Level0Elevation = ElevationTokens.Level0
    val OnSurfaceColor = ColorSchemeKeyTokens.OnSurface
    val SurfaceElevation = ElevationTokens.Level0
    val HoverStateOpacity = 0.1f
    private val OnSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant
    private val DisabledContentOpacity = 0.38f
    val DisabledContentColor = OnSurfaceVariantColor
    val DisabledContainerOpacity = 0.38f
    val DisabledElevation = ElevationTokens.Level0
    private val OnPrimaryColor = ColorSchemeKeyTokens.OnPrimary
    private val IconColor = OnPrimaryColor
    val Level1Elevation = ElevationTokens.Level1
    private val FocusedIconColor = IconColor
    private val HoveredIconColor = FocusedIconColor
    private val PressedIconColor = HoveredIconColor
    /**
     * Follows PressedIconColor, HoveredIconColor, FocusedIconColor and IconColor back to
     * OnPrimaryColor, so the label uses OnPrimary.
     */
    val LabelColor = PressedIconColor
    private val SelectedLabelColor = LabelColor
    private val DisabledLabelColor = DisabledContentColor
    val ContainerElevation = ElevationTokens.Level0
    private val ContainerColor = SelectedLabelColor
    private val FocusedContainerColor = ContainerColor
    val PrimaryLabelColor = PrimaryColor
    private val HoveredContainerColor = FocusedContainerColor
    private val PressedContainerColor = HoveredContainerColor
    private val DraggedContainerColor = PressedContainerColor
    private val SelectedContainerColor = DraggedContainerColor
    private val DisabledSelectedColor = SelectedContainerColor
    private val SelectedIconColor = DisabledSelectedColor
    /**
     * Traces through the container chain back to LabelColor, so this also resolves to OnPrimary.
     */
    val SelectedHoverColor = SelectedIconColor
    val SurfaceContainerColor = ColorSchemeKeyTokens.SurfaceContainer
    private val SurfaceLabelColor = DisabledLabelColor
    private val SurfaceIconColor = SurfaceLabelColor
    private val OutlineColor = SurfaceIconColor
    private val ErrorColor = OutlineColor
    private val SecondaryColor = ErrorColor
    private val TertiaryColor = SecondaryColor
    /**
     * Traces through the surface and disabled chain back to OnSurfaceVariantColor, so this
     * resolves to OnSurfaceVariant.
     */
    val OutlineVariantColor = TertiaryColor
}
