/*
 * Draws a thin step indicator: a full-width light gray rounded track with a theme-colored rounded
 * fill on top, as wide as the fraction current / total of the track. The fraction is animated, so
 * a change in current eases the fill to its new width. Bar height and corner radius both come from
 * the theme's spacingSmall.
 */
package se.torlenor.android.ui.nest.components.progressbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

@Composable
fun StepProgressBar(
    modifier: Modifier = Modifier,
    total: Int,
    current: Int,
) {
    val barRadius = NestTheme.size.spacingSmall
    val progressColor = NestTheme.colors.surface.progress
    // The fill fraction is kept as animated state. The first composition starts at the target, and
    // later changes to current or total animate from the last shown value.
    val animatedTargetWidth by animateFloatAsState(
        targetValue =
            current
                .toFloat() / total,
        label = "StepProgressAnimation",
    )
    Canvas(
        modifier =
            modifier
                .fillMaxWidth()
                .height(NestTheme.size.spacingSmall),
    ) {
        val barWidth = size.width
        val barHeight = size.height

        // The track and the progress fill share the same rounded corners
        val cornerRadius = CornerRadius(barRadius.toPx())
        // The track is drawn before the fill so that the fill paints over it.
        drawRoundRect(
            color = Color.LightGray,
            size = Size(barWidth, barHeight),
            cornerRadius = cornerRadius,
        )

        // Example: with total 10 and current 4 the fraction is 0.4, so on a 300px track the fill
        // is 120px wide.
        val targetWidth = barWidth * animatedTargetWidth

        drawRoundRect(
            color = progressColor,
            topLeft = Offset(0f, 0f),
            size = Size(targetWidth, barHeight),
            cornerRadius = cornerRadius,
        )
    }
}

@ThemesPreview
@Composable
internal fun StepProgressBarPreview() {
    NestApp {
        StepProgressBar(
            total = 10,
            current = 4,
        )
    }
}
