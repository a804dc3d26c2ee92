/*
 * Wraps a Material 3 Slider so that it picks one item from a list instead of a continuous float.
 * The slider runs over item indices, and each drag is rounded back to an index and reported as the
 * matching item. The slider is controlled: its position comes only from selectedValue, so the
 * caller must pass the reported item back in for the thumb to move. Custom thumb and track lambdas
 * draw a ringed circle and a rounded pill filled up to the current position.
 */
package se.torlenor.android.intentexplore.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun <T> SteppedSlider(
    steps: List<T>,
    selectedValue: T,
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    require(steps.size >= 2) { "SteppedSlider requires at least 2 steps" }

    // indexOf compares with equals and returns the first match, so with duplicate entries the
    // thumb always lands on the first occurrence.
    val selectedIndex = steps.indexOf(selectedValue)
    require(selectedIndex >= 0) { "selectedValue $selectedValue not found in steps" }

    val density = LocalDensity.current
    // thumbSize is used as a radius below, so the outer circle spans 48dp and fills the thumb box.
    // The inner white circle has radius 18dp, which leaves a 6dp ring.
    val thumbSize = with(density) { 24.dp.toPx() }
    val trackHeight = with(density) { 32.dp.toPx() }
    val thumbBorderWidth = with(density) { 6.dp.toPx() }

    val primaryColor = NestTheme.colors.icons.colorIconSelected
    val trackColor = NestTheme.colors.icons.colorIconDisabled
    val hapticFeedback = LocalHapticFeedback.current

    // Slider's steps count excludes both endpoints, so size - 2 gives one stop per item; e.g. 5
    // items give valueRange 0..4 with 3 inner ticks.
    Slider(
        value = selectedIndex.toFloat(),
        onValueChange = { newValue ->
            val newIndex = newValue.roundToInt().coerceIn(0, steps.lastIndex)
            if (newIndex != selectedIndex) {
                // The callback and the haptic tick fire only when the rounded index changes, so
                // small drags within one stop report nothing.
                onValueChange(steps[newIndex])
                hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentTick)
            }
        },
        modifier = modifier,
        valueRange = 0f..steps.lastIndex.toFloat(),
        steps = steps.size - 2,
        thumb = {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .drawBehind {
                        // Draw outer filled circle (primary color)
                        drawCircle(
                            color = primaryColor,
                            radius = thumbSize
                        )

                        // Draw inner white circle (creates border effect)
                        drawCircle(
                            color = Color.White,
                            radius = thumbSize - thumbBorderWidth
                        )
                    }
            )
        },
        track = { sliderState ->
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            ) {
                val trackCornerRadius = CornerRadius(trackHeight / 2)
                val centerY = size.height / 2 - trackHeight / 2

                // Calculate progress (0f to 1f)
                val range = sliderState.valueRange
                // The range starts at 0, so dividing by its end gives the filled fraction; e.g.
                // value 2 in 0..4 fills half the width.
                val centerFraction = sliderState.value / range.endInclusive

                // Draw inactive track (unfilled) - full width
                drawRoundRect(
                    color = trackColor,
                    topLeft = Offset(0f, centerY),
                    size = Size(size.width, trackHeight),
                    cornerRadius = trackCornerRadius
                )

                // Draw active track (filled) - from start to current position
                val fillWidth = centerFraction * size.width
                // At index 0 the fill width is 0, so the active track is skipped.
                if (fillWidth > 0) {
                    drawRoundRect(
                        color = primaryColor,
                        topLeft = Offset(0f, centerY),
                        size = Size(fillWidth, trackHeight),
                        cornerRadius = trackCornerRadius
                    )
                }
            }
        }
    )
}
