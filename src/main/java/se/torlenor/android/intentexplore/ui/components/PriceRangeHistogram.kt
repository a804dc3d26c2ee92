/*
 * Draws a bar histogram of price buckets on a Canvas, with one equal-width slot per bucket and bar
 * heights scaled so the largest count fills the full height. Each bar gets one of two theme colors
 * depending on whether its bucket's upper bound is at or below rangeGroupThreshold.
 */
package se.torlenor.android.intentexplore.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.PriceBucket

@Composable
fun PriceRangeHistogram(
    buckets: List<PriceBucket>,
    rangeGroupThreshold: Int,
    modifier: Modifier = Modifier
) {
    // maxOf throws on an empty list, so buckets must be non-empty. The result is the divisor for
    // every bar's height, and the check below keeps all-zero counts at height 0.
    val maxCount = buckets.maxOf { it.count }
    val barColor = NestTheme.colors.icons.colorIconPrimary
    val selectedBarColor = NestTheme.colors.icons.colorIconDisabled

    Canvas(modifier = modifier) {
        val barWidth = size.width / buckets.size
        val innerBarWidth = barWidth * 0.7f
        // Each bar takes 70% of its slot, and the other 30% is split half on each side; e.g. width
        // 300 with 3 buckets gives slots of 100 and bars of 70 starting at x = 15, 115 and 215.
        val gap = barWidth * 0.3f
        val cornerRadius = CornerRadius(innerBarWidth / 4f)

        buckets.forEachIndexed { index, bucket ->
            val barHeight = if (maxCount > 0) {
                (bucket.count.toFloat() / maxCount) * size.height
            } else 0f

            val x = index * barWidth + gap / 2f
            val y = size.height - barHeight

            // A bucket whose upperBound equals the threshold still gets barColor.
            val color = if (bucket.upperBound <= rangeGroupThreshold) {
                barColor
            } else {
                selectedBarColor
            }

            // Only the top corners of each bar are rounded
            val path = Path().apply {
                addRoundRect(
                    RoundRect(
                        left = x,
                        top = y,
                        right = x + innerBarWidth,
                        bottom = size.height,
                        topLeftCornerRadius = cornerRadius,
                        topRightCornerRadius = cornerRadius
                    )
                )
            }

            drawPath(
                path = path,
                color = color
            )
        }
    }
}
