/*
 * Holds one composable lambda that lays out a NestBadge per variant in a column that wraps its
 * width, centers each badge horizontally and spaces badges by the theme's spacing size.
 */
package se.torlenor.android.ui.nest.components.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.theme.NestTheme

internal object `ComposableSingletons$NestBadgeKt` {
    // Preview content: one badge of each variant, stacked and centered.
    internal val `lambda$1625192529`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Notification and Weak take text alone, while Promoted and Strong take text plus a
            // boolean.
            NestBadge(variant = BadgeVariant.Notification("137200"))
            NestBadge(variant = BadgeVariant.Promoted("Promo", true))
            NestBadge(variant = BadgeVariant.Strong("100", true))
            NestBadge(variant = BadgeVariant.Weak("New"))
            // Dot is given no text or flag.
            NestBadge(variant = BadgeVariant.Dot)
        }
    }
}
