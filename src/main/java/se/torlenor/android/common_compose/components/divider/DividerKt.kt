/*
 * Provides two horizontal dividers built on Material 3 HorizontalDivider: a fixed 1.dp full-width
 * one using the default divider color, and one whose height, padding and color the caller can set,
 * with defaults from NestTheme.
 */
package se.torlenor.android.common_compose.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.components.multiScreenPadding
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun LightGrayDivider() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .multiScreenPadding(),
    )
}

@Composable
fun GrayDivider(
    height: Dp = 1.dp,
    padding: PaddingValues = PaddingValues(horizontal = NestTheme.size.horizontalPadding),
    color: Color = NestTheme.colors.dividerColor
) {
    // Padding comes first in the chain, so the background is painted only inside the padded area,
    // and the same color is passed to both the background and the line.
    HorizontalDivider(
        modifier = Modifier
            .padding(padding)
            .height(height)
            .background(color),
        color = color
    )
}
