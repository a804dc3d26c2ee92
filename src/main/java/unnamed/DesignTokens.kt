/*
 * Groups Material 3 color-role, shape and elevation token keys in one object; the file-level
 * suppression allows reading ElevationTokens, which Material 3 keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.ElevationTokens

internal object DesignTokens {
    val surfaceContainerKey = ColorRole.SurfaceContainer
    val level2Elevation = ElevationTokens.Level2
    val cornerExtraSmallShape = ShapeToken.CornerExtraSmall
    val secondaryKey = ColorRole.Secondary
    val secondaryContainerKey = ColorRole.SecondaryContainer
    val onSecondaryContainerKey = ColorRole.OnSecondaryContainer
    val secondaryContainerAlias = secondaryContainerKey
    val onSecondaryContainerAlias = onSecondaryContainerKey
}
