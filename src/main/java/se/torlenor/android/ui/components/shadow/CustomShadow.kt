/*
 * Draws a full-width strip that fades from black at the given alpha on top to transparent at the
 * bottom, a soft shadow under the content above it.
 */
package se.torlenor.android.ui.components.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomShadow(
    alpha: Float = 0.15f,
    height: Dp = 8.dp,
    topPadding: Dp = 0.dp
) {
    // Padding comes before height, so topPadding is blank space outside the gradient: topPadding
    // 4.dp with height 8.dp takes up 12.dp, shaded only in its lower 8.dp.
    Box(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = alpha),
                        Color.Transparent
                    )
                )
            )
    )
}
