/*
 * Draws a themed Material 3 icon, picking the drawable by size, then sizing and tinting it.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun NestIcon(
    type: IconType,
    modifier: Modifier = Modifier,
    size: IconSize = IconSize.Medium,
    color: Color = NestTheme.colors.icons.primary,
    contentDescription: String? = null,
) {
    // Small and Large fall back to the medium resource when the type has none for that size.
    // Medium uses mediumResource directly.
    val iconResource = when (size) {
        IconSize.Small -> type.smallResource ?: type.mediumResource
        IconSize.Medium -> type.mediumResource
        IconSize.Large -> type.largeResource ?: type.mediumResource
    }

    // The chosen IconSize sets the size through the modifier, even when the drawable fell back to
    // the medium one. The caller's modifier comes first in the chain.
    Icon(
        painter = painterResource(iconResource),
        contentDescription = contentDescription,
        modifier = modifier.size(size.value),
        tint = color,
    )
}
