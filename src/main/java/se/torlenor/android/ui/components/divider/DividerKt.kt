/*
 * Provides two horizontal rules on Material 3 HorizontalDivider: a sized, themed-gray one and a
 * full-width padded one.
 */
package se.torlenor.android.ui.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.components.multiScreenPadding
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun GrayDivider(
    height: Dp = 1.dp,
    color: Color = NestTheme.colors.divider.gray
) {
    // Background matches line color, so extra height fills solid: height 4.dp gives a 4dp gray
    // band.
    HorizontalDivider(
        modifier = Modifier
            .height(height)
            .background(color),
        color = color
    )
}

@Composable
fun LightGrayDivider() {
    // Uses the divider's default color; padding after sizing insets the line.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .multiScreenPadding()
    )
}
