/*
 * Groups Material 3 token keys for one component's label, title, body, container, shape, icon and
 * elevation. Each property names a theme key rather than a concrete color, style or shape.
 */
package unnamed

import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.ColorSchemeKeyTokens

internal object ComponentTokens {
    val labelTextStyle = TypographyKeyTokens.LabelLarge
    val containerColor = ColorSchemeKeyTokens.SurfaceContainer
    val cornerShape = ShapeKeyTokens.CornerMedium
    val primaryIconColor = ColorSchemeKeyTokens.Primary
    /**
     * These are aliases: selectedLabelColor, selectedColor and primaryColor all resolve to the
     * Primary color key.
     */
    val selectedLabelColor = primaryIconColor
    val titleTextStyle = TypographyKeyTokens.TitleSmall
    val supportingColor = ColorSchemeKeyTokens.OnSurfaceVariant
    val bodyColor = supportingColor
    val bodyTextStyle = TypographyKeyTokens.BodyMedium

    val primaryColor = ColorSchemeKeyTokens.Primary
    val selectedColor = primaryIconColor
    val elevation = ElevationTokens.Level2
}
