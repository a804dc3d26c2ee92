/*
 * Shows a single message as an informational banner with a circle-info icon. The theme's
 * horizontal size sets the side padding and its medium size sets the top and bottom padding. The
 * two padding modifiers are applied one after the other.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun ListEmptyMessage(message: String) {
    NestBanner(
        BannerConfig(
            variant = BannerConfig.Variant.Info,
            title = message,
            icon = IconType.CircleInfo,
        ),
        modifier = Modifier
            .padding(horizontal = NestTheme.size.horizontal)
            .padding(
                top = NestTheme.size.medium,
                bottom = NestTheme.size.medium,
            ),
    )
}
