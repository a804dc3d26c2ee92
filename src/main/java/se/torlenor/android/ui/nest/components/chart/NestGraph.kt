/*
 * Draws a time series of prices as a line chart with Compose. It can show a dashed reference line,
 * an optional header above the chart and a tooltip you drag to select an entry. NestGraph derives
 * the sorted entries, the animated Y range, the ticks and the data segments. It then lays out the
 * header and a fixed-height Canvas with SubcomposeLayout, and the canvas calls the private
 * DrawScope helpers in a fixed order. The two Canvas-local mappers mapX and mapY turn epoch
 * seconds and prices into pixels for every helper. chartPointerInput writes the selected index and
 * the dragging flag back into NestGraph's state, and the tooltip and header gradient follow that
 * state on the next frame.
 */
package se.torlenor.android.ui.nest.components.chart

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.delay
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.nest.theme.NestApp
import unnamed.NestGraphConfig
import unnamed.NestGraphEntry
import unnamed.YearLabel

/**
 * Draws nothing when there are no entries or when no entry has a value. When isDraggable is false,
 * no pointer handling is installed and no tooltip is drawn, so tooltipAlpha stays 0 and the header
 * gradient stays invisible.
 */
@Composable
@SuppressWarnings("FunctionNaming")
fun NestGraph(
    entries: List<NestGraphEntry>,
    modifier: Modifier = Modifier,
    size: NestGraphSize = NestGraphSize.Medium,
    referenceLine: Float? = null,
    valueLabel: String = "",
    isDraggable: Boolean = true,
    showReferenceLine: Boolean = true,
    header: (@Composable () -> Unit)? = null,
) {
    if (entries.isEmpty()) return

    // Every padding, color, radius and text style used by the drawing helpers comes from this
    // config.
    val config = rememberChartConfig()

    val textMeasurer = rememberTextMeasurer()
    // The draw scope closures below cannot call stringResource, so read it out here.
    val missingDataText = stringResource(R.string.price_trend_data_missing)

    // sortedBy is stable, so entries with equal dates keep their input order; all index-based
    // state (selection, first and last entry checks) refers to this sorted list.
    val sortedEntries = remember(entries) { entries.sortedBy { it.date } }

    // Only non-null values count toward the price range, so entries that are missing a value never
    // stretch the axis.
    val (minPrice, maxPrice) = remember(entries) {
        val prices = entries.mapNotNull { it.value }
        prices.minOrNull() to prices.maxOrNull()
    }
    // Reaching past this line guarantees at least one valued entry, which later code such as
    // lastValueIndex and the segment mapping relies on.
    if (minPrice == null || maxPrice == null) return

    // The first and last sorted dates fix the X domain, and both mapX and the drag hit-testing
    // interpolate between them.
    val minEpoch = sortedEntries.first().date.epochSecond.toFloat()
    val maxEpoch = sortedEntries.last().date.epochSecond.toFloat()

    // Turning the line off is handled exactly like passing null, so it fades out through the
    // LaunchedEffect below.
    val activeReferenceLine = if (showReferenceLine) referenceLine else null

    // Reference line that is currently drawn
    var lastReferenceLine by remember { mutableStateOf(activeReferenceLine) }

    // Y-axis range animated to prevent snapping
    val targetYMin = remember(minPrice, lastReferenceLine) { minOf(minPrice, lastReferenceLine ?: Float.MAX_VALUE) }
    // Keyed on lastReferenceLine rather than the incoming line, so the range tracks the line that
    // is actually drawn; for example prices 3.42M–4.88M with a 3.3M line give a target of
    // 3.3M–4.88M.
    val targetYMax = remember(maxPrice, lastReferenceLine) { maxOf(maxPrice, lastReferenceLine ?: Float.MIN_VALUE) }
    // Both bounds animate over 400 ms, and mapY reads the animated values, so points and the
    // reference line slide smoothly when the range changes.
    val yMin by animateFloatAsState(targetYMin, tween(durationMillis = 400), label = "yMin")
    val yMax by animateFloatAsState(targetYMax, tween(durationMillis = 400), label = "yMax")

    // Because the keys are the animated bounds, the ticks are recomputed on each frame of a range
    // animation.
    val yAxisTicks = remember(yMin, yMax) { computeYTicks(yMin, yMax) }
    // Created once, with no key; later changes to the line go through the LaunchedEffect, which
    // snaps or animates this value.
    val referenceLineAlpha = remember { Animatable(if (activeReferenceLine != null) 1f else 0f) }

    // Computed once per sorted list; drawXAxisLabels later drops any label that is not strictly
    // inside the epoch range.
    val yearLabels = remember(sortedEntries) { computeYearLabels(sortedEntries, minEpoch, maxEpoch) }

    // Split entries into contiguous non-null segments for rendering
    val dataSegments = remember(sortedEntries) { splitIntoSegments(sortedEntries) }

    // Start with the most recent entry with a value
    val lastValueIndex = remember(sortedEntries) { sortedEntries.indexOfLast { it.value != null } }
    // Not keyed on the entries, so after the data changes the index can fall outside the list; the
    // draw step guards for that with an indices check.
    var selectedEntryIndex by remember { mutableIntStateOf(lastValueIndex) }
    var isDragging by remember { mutableStateOf(false) }

    // The spring drives both the tooltip's rise into the header and the header gradient's opacity,
    // going to 1 while a finger is down and back to 0 after release.
    val tooltipAlpha by animateFloatAsState(
        targetValue = if (isDragging) 1f else 0f,
        animationSpec = spring(
            dampingRatio = 0.6f,
            stiffness = 1000f,
        ),
        label = "tooltipDrag",
    )

    // Pointer input: drag for tooltip
    val dragModifier = if (isDraggable) {
        // The callbacks only write state here, and the Canvas reads that state back when it
        // redraws.
        Modifier.chartPointerInput(
            config = config,
            sortedEntries = sortedEntries,
            minEpoch = minEpoch,
            maxEpoch = maxEpoch,
            onSelectedIndexChanged = { selectedEntryIndex = it },
            onDraggingChanged = { isDragging = it },
        )
    } else {
        Modifier
    }

    val density = LocalDensity.current
    // Only the canvas height is fixed by size; the header's height is added on top of it in the
    // layout.
    val chartHeight = when (size) {
        NestGraphSize.Small -> 160.dp
        NestGraphSize.Medium -> 240.dp
        NestGraphSize.Large -> 360.dp
    }
    // How far the header may overlap the top of the canvas
    val headerOverlapPx = with(density) { 56.dp.roundToPx() }
    // Converted once here, so the layout lambda can use it with Constraints.fixed.
    val chartHeightPx = with(density) { chartHeight.roundToPx() }

    // Animate reference line changes
    LaunchedEffect(activeReferenceLine) {
        // On removal the line fades out in 100 ms first, and only then is lastReferenceLine
        // cleared, so the Y range shrinks back after the line has gone.
        if (activeReferenceLine == null) {
            referenceLineAlpha.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 100))
            lastReferenceLine = null
            return@LaunchedEffect
        }
        lastReferenceLine = activeReferenceLine
        // A line outside the current price range forces the Y range to widen, which the effect
        // waits for before fading in.
        val newRangeOutside = activeReferenceLine !in minPrice..maxPrice
        // The line is hidden even when it was already visible, so each new value fades in from
        // transparent; this also runs once on the first composition.
        referenceLineAlpha.snapTo(0f)
        // If the line requires a Y‑axis shift, let the range animation run first.
        if (newRangeOutside) {
            delay(350L)
        }
        // With a 350 ms delay and a 300 ms fade, the fade begins shortly before the 400 ms range
        // animation ends.
        referenceLineAlpha.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 300))
    }

    // Subcomposition lets the header be measured first, so the canvas offset can depend on the
    // header's measured height.
    SubcomposeLayout(modifier = modifier) { constraints ->
        // Measure the header to determine how much vertical space it needs
        val headerPlaceables = if (header != null) {
            subcompose("header") {
                Box(modifier = Modifier.fillMaxWidth()) {
                    header()
                    HeaderGradient(
                        config = config,
                        alpha = tooltipAlpha,
                    )
                }
            }.map { it.measure(constraints) }
        } else {
            emptyList()
        }

        // The tallest header placeable decides the offset, and without a header this is 0.
        val gradientHeight = headerPlaceables.maxOfOrNull { it.height } ?: 0
        // Shift the canvas down by the header height minus the allowed overlap,
        // plus a small gap when there is a header
        val canvasTopOffset =
            maxOf(0, gradientHeight - headerOverlapPx + if (gradientHeight > 0) 8.dp.roundToPx() else 0)
        // Example at density 2: a 200 px header minus 112 px of overlap plus a 16 px gap gives an
        // offset of 104, so the layout is the chart height plus 104; with no header the offset is
        // clamped to 0.
        val layoutHeight = chartHeightPx + canvasTopOffset

        // Measure the canvas at the fixed chart height
        val canvasConstraints = Constraints.fixed(
            width = constraints.maxWidth,
            height = chartHeightPx,
        )
        // The canvas is placed after the header, so it draws on top of the header's lower,
        // overlapping part.
        val canvasPlaceables = subcompose("canvas") {
            Canvas(modifier = Modifier.fillMaxSize().then(dragModifier)) {
                // Gradient background is drawn in the header of the SubcomposeLayout

                val chartRight = this.size.width - config.chartPaddingEnd
                val chartBottom = this.size.height - config.chartPaddingBottom
                // Horizontal plot span between the start and end paddings; mapX scales dates
                // across it.
                val chartWidth = chartRight - config.chartPaddingStart

                // dataVerticalPadding keeps the extreme values inset from the padded chart edges,
                // so the line's stroke and the dots are not cut off at yMin or yMax.
                val dataTop = config.chartPaddingTop + config.dataVerticalPadding
                val dataBottom = chartBottom - config.dataVerticalPadding
                val plotHeight = dataBottom - dataTop

                // --- Coordinate mapping closures ---
                fun mapX(epochSeconds: Float): Float {
                    // Linear mapping with a divide-by-zero guard: when every entry has the same
                    // date, all points land at chartPaddingStart. Example: epochs 0..100, padding
                    // 40 and width 400 put epoch 25 at x = 140.
                    return config.chartPaddingStart + (epochSeconds - minEpoch) / ((maxEpoch - minEpoch).takeIf { it != 0f } ?: 1f) * chartWidth
                }

                fun mapY(price: Float): Float {
                    // Y grows downward, so the value is subtracted from dataBottom. Example: a
                    // range of 3.3M–4.88M puts 4.09M halfway up the plot height; a zero range
                    // falls back to a divisor of 1.
                    return dataBottom - (price - yMin) / ((yMax - yMin).takeIf { it != 0f } ?: 1f) * plotHeight
                }

                // The labels are drawn outside the clipRect below, so they are not cut off at
                // clipTop.
                drawYAxisLabels(config, yAxisTicks, textMeasurer, mapY = { mapY(it) })

                // X-axis tick marks + year labels
                drawXAxisLabels(
                    config,
                    yearLabels,
                    textMeasurer,
                    chartBottom,
                    mapX = { mapX(it) },
                    minEpoch = minEpoch,
                    maxEpoch = maxEpoch,
                )

                // Without a header the data may be drawn up to the top edge
                val clipTop = if (header != null) config.chartPaddingTop else 0f

                // Map data segments to screen coordinates
                val mappedSegments = dataSegments.map { segment ->
                    segment.map { Offset(mapX(it.date.epochSecond.toFloat()), mapY(it.value!!)) }
                }

                // The clip keeps the reference line, the dashed lines and the filled segments out
                // of the header overlap. Later items draw over earlier ones, so the solid segments
                // cover the dashed lines and the reference dot sits on top.
                clipRect(top = clipTop) {
                    drawReferenceLine(
                        config = config,
                        referenceLine = lastReferenceLine,
                        alpha = referenceLineAlpha.value,
                        leftPadding = config.chartPaddingStart,
                        chartRight = chartRight,
                        mapY = { mapY(it) },
                    )

                    // Gap and edge lines go before the segments so that the solid line and its
                    // fill cover their dashed ends.
                    drawGapLines(config, mappedSegments)

                    drawEdgeLines(config, sortedEntries, mappedSegments, mapX = { mapX(it) }, minEpoch, maxEpoch)

                    // The gradient starts at chartPaddingTop, not at clipTop, so its color ramp is
                    // the same with or without a header.
                    drawDataSegments(config, mappedSegments, topPadding = config.chartPaddingTop, chartBottom = chartBottom)

                    // This takes the last mapped segment, so the dot sits at the x of the latest
                    // valued entry.
                    drawReferenceLineDot(
                        config = config,
                        referenceLine = lastReferenceLine,
                        alpha = referenceLineAlpha.value,
                        lastSegmentPoints = mappedSegments.lastOrNull(),
                        mapY = { mapY(it) },
                    )
                }

                // Drawn outside the clipRect so the bubble can rise above the plot into the header
                // area while dragging. The indices check covers a selection that has gone stale
                // after the entries changed.
                if (isDraggable && selectedEntryIndex in sortedEntries.indices) {
                    drawTooltip(
                        config = config,
                        selectedEntry = sortedEntries[selectedEntryIndex],
                        sortedEntries = sortedEntries,
                        textMeasurer = textMeasurer,
                        missingDataText = missingDataText,
                        valueLabel = valueLabel,
                        dragFraction = tooltipAlpha,
                        topPadding = config.chartPaddingTop,
                        mapX = { mapX(it) },
                        mapY = { mapY(it) },
                    )
                }
            }
        }.map { it.measure(canvasConstraints) }

        // The width is taken from the incoming max width; the height adds the header-dependent
        // offset to the fixed chart height.
        layout(constraints.maxWidth, layoutHeight) {
            headerPlaceables.forEach { it.place(0, 0) }
            canvasPlaceables.forEach { it.place(0, canvasTopOffset) }
        }
    }
}

/**
 * Vertical gradient behind the header, fading from transparent at the top to the gradient color
 * at the bottom. Its opacity follows [alpha].
 */
@Composable
private fun BoxScope.HeaderGradient(config: NestGraphConfig, alpha: Float) {
    // A 60 dp band pinned to the bottom of the header box, with stops at 0, 2/3 and full alpha.
    // Example: alpha 0.9 gives 0.6 at the 0.3 stop and 0.9 at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp * 1.5f)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0.0f to Color.Transparent,
                        0.3f to config.gradientColor.copy(alpha = 2.0f * alpha / 3.0f),
                        1.0f to config.gradientColor.copy(alpha = alpha),
                    ),
                ),
            ),
    )
}

/**
 * Maps touch x positions to the nearest entry by date. It reports selection and dragging through
 * callbacks and gives haptic feedback each time the selection changes.
 */
@Composable
private fun Modifier.chartPointerInput(
    config: NestGraphConfig,
    sortedEntries: List<NestGraphEntry>,
    minEpoch: Float,
    maxEpoch: Float,
    onSelectedIndexChanged: (Int) -> Unit,
    onDraggingChanged: (Boolean) -> Unit,
): Modifier {
    val hapticFeedback = LocalHapticFeedback.current
    // The keys restart the gesture handler when the data or the X domain changes; config and the
    // callbacks are captured from the composition that started it.
    return pointerInput(sortedEntries, minEpoch, maxEpoch) {
        // Index of the entry whose date lies closest to the given x position, or -1 if there is none
        fun findNearestIndex(x: Float): Int {
            // Same horizontal span as chartWidth in the Canvas, since pointer positions and
            // drawing share the canvas size.
            val chartWidth = size.width - config.chartPaddingStart - config.chartPaddingEnd
            // Inverse of mapX. Example: padding 40, width 200 and epochs 0..1000 give epoch 500
            // for x = 140.
            val epoch = minEpoch + (x - config.chartPaddingStart) / chartWidth * (maxEpoch - minEpoch)
            var nearestIndex = -1
            var nearestDistance = Float.MAX_VALUE
            // Linear scan over all entries, including those without a value, so gaps can be
            // selected too. The strict comparison keeps the earlier index on ties, and -1 is
            // returned only for an empty list.
            for (index in sortedEntries.indices) {
                val distance = abs(sortedEntries[index].date.epochSecond - epoch)
                if (distance < nearestDistance) {
                    nearestIndex = index
                    nearestDistance = distance
                }
            }
            return nearestIndex
        }

        awaitEachGesture {
            // Passing requireUnconsumed = false lets the chart react even when another handler has
            // already consumed the down.
            val down = awaitFirstDown(requireUnconsumed = false)
            // The down is consumed so that other pointer handlers that check consumption ignore
            // this gesture.
            down.consume()
            onDraggingChanged(true)
            // A tap alone already selects an entry and turns on the dragging state, before any
            // movement.
            var currentSelectedIndex = findNearestIndex(down.position.x)
            if (currentSelectedIndex != -1) {
                onSelectedIndexChanged(currentSelectedIndex)
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }

            // Follow the drag and snap to the nearest entry
            var isActive = true

            // The loop follows only the pointer that started the gesture; other fingers are
            // ignored.
            while (isActive) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // When the tracked pointer is released or missing from an event, the loop ends and
                // the dragging state is cleared.
                val dragChange = event.changes.firstOrNull { it.id == down.id }
                if (dragChange != null && dragChange.pressed) {
                    dragChange.consume()
                    val snappedIdx = findNearestIndex(dragChange.position.x)
                    // Haptics fire only when the nearest entry actually changes, not for every
                    // move event.
                    if (snappedIdx != -1 && snappedIdx != currentSelectedIndex) {
                        currentSelectedIndex = snappedIdx
                        onSelectedIndexChanged(snappedIdx)
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    }
                } else {
                    isActive = false
                }
            }
            onDraggingChanged(false)
        }
    }
}

/**
 * Places the selection dot and the bubble for the selected entry. For an entry with no value, the
 * dot's height is derived from its valued neighbours so that it sits on the dashed line drawn
 * there.
 */
private fun DrawScope.drawTooltip(
    config: NestGraphConfig,
    selectedEntry: NestGraphEntry,
    sortedEntries: List<NestGraphEntry>,
    textMeasurer: TextMeasurer,
    missingDataText: String,
    valueLabel: String,
    dragFraction: Float,
    topPadding: Float,
    mapX: (Float) -> Float,
    mapY: (Float) -> Float,
) {
    val price = selectedEntry.value
    val isNullEntry = price == null
    val pointX = mapX(selectedEntry.date.epochSecond.toFloat())
    val pointY = when {
        price != null -> mapY(price)
        else -> {
            // Linearly interpolate across an in-chart gap so the dot lies on the slope line.
            val prev = sortedEntries.lastOrNull { it.date < selectedEntry.date && it.value != null }
            val next = sortedEntries.firstOrNull { it.date > selectedEntry.date && it.value != null }
            when {
                // A gap between two values is drawn as a straight dashed line, so linear
                // interpolation puts the dot on it.
                prev != null && next != null -> {
                    val t0 = prev.date.epochSecond.toFloat()
                    val t1 = next.date.epochSecond.toFloat()
                    // Example: prev at t0 = 0 with 100, next at t1 = 10 with 200 and the selection
                    // at 4 give t = 0.4, so the dot is drawn at 140.
                    val t = (selectedEntry.date.epochSecond.toFloat() - t0) / (t1 - t0)
                    mapY(prev.value!! + t * (next.value!! - prev.value!!))
                }
                // Before the first value or after the last one, the edge line is horizontal, so
                // the dot takes the nearest value's height. With no valued entry at all, nothing
                // is drawn.
                prev != null -> mapY(prev.value!!)
                next != null -> mapY(next.value!!)
                else -> return
            }
        }
    }
    // The dot comes before the bubble, so a bubble overlapping the point covers the dot.
    drawSelectionIndicator(
        config = config,
        pointX = pointX,
        pointY = pointY,
        isNullEntry = isNullEntry,
    )
    drawTooltipBubble(
        config = config,
        pointX = pointX,
        pointY = pointY,
        selectedEntry = selectedEntry,
        isNullEntry = isNullEntry,
        textMeasurer = textMeasurer,
        missingDataText = missingDataText,
        valueLabel = valueLabel,
        dragFraction = dragFraction,
        topPadding = topPadding,
    )
}

// Selection dot: a filled circle with a colored ring, using the gap color for entries without a value.
private fun DrawScope.drawSelectionIndicator(
    config: NestGraphConfig,
    pointX: Float,
    pointY: Float,
    isNullEntry: Boolean,
) {
    // Draws a hollow-looking ring; the fill hides whatever lies behind it, such as the line or the
    // dashed gap.
    val accentColor = if (isNullEntry) config.gapLineColor else config.lineColor
    val center = Offset(pointX, pointY)
    // Filled background so the ring reads as a hollow circle
    drawCircle(
        color = config.pointFillColor,
        radius = config.dotOuterRadius,
        center = center,
    )
    drawCircle(
        color = accentColor,
        radius = config.dotOuterRadius,
        center = center,
        style = Stroke(width = config.selectionStrokeWidth),
    )
}

/**
 * Measures the two text lines, then sizes and positions the bubble. While dragging it moves the
 * bubble toward the header, and it draws the connector, shadow, body and text in that order.
 */
@SuppressWarnings("LongParameterList")
private fun DrawScope.drawTooltipBubble(
    config: NestGraphConfig,
    pointX: Float,
    pointY: Float,
    selectedEntry: NestGraphEntry,
    isNullEntry: Boolean,
    textMeasurer: TextMeasurer,
    missingDataText: String,
    valueLabel: String,
    dragFraction: Float,
    topPadding: Float,
) {
    // Entries without a value use the gap color for the connector and show missingDataText instead
    // of a formatted value.
    val accentColor = if (isNullEntry) config.gapLineColor else config.lineColor
    val dateText = formatTooltipDate(selectedEntry.date)
    val line2Text = when {
        isNullEntry -> missingDataText
        else -> formatTooltipValue(selectedEntry.value!!, valueLabel)
    }

    val dateLayout = textMeasurer.measure(dateText, config.tooltipDateStyle)
    val priceLayout = textMeasurer.measure(line2Text, config.tooltipValueStyle)

    // The bubble's width is set by the wider of the two lines; its height stacks both lines with
    // the spacing, and padding is added on every side.
    val textWidth = maxOf(dateLayout.size.width, priceLayout.size.width).toFloat()
    val textHeight = dateLayout.size.height + priceLayout.size.height + config.tooltipTextSpacing
    val tooltipWidth = textWidth + config.tooltipPadding * 2
    val tooltipHeight = textHeight + config.tooltipPadding * 2

    // Centered over the point, but keeping the arrow within the rounded corners and the bubble on screen
    val tooltipLeft = (pointX - tooltipWidth / 2)
        .coerceIn(
            pointX - tooltipWidth + config.tooltipCornerRadius + config.tooltipArrowWidth / 2,
            pointX - config.tooltipCornerRadius - config.tooltipArrowWidth / 2,
        )
        .coerceIn(0f, size.width - tooltipWidth)

    // This is the top the bubble would need in order to sit above the dot with its arrow and gap;
    // it decides whether the bubble fits above topPadding.
    val topAbovePoint = pointY - config.dotOuterRadius - tooltipHeight - config.tooltipArrowHeight - config.tooltipPointGap
    // 1 = bubble above the point with the arrow pointing down, -1 = bubble below with the arrow pointing up
    val direction = if (topAbovePoint < topPadding) {
        // When there is no room above, direction goes from -1 at rest (bubble below) through 0 at
        // half drag (no arrow) to 1 at full drag (bubble above). When there is room it stays 1.
        dragFraction * 2f + -1f
    } else {
        1f
    }
    // Only one arrow has height at a time, scaled by how far direction leans that way, so the
    // arrow shrinks and then flips during the transition.
    val arrowDownHeight = config.tooltipArrowHeight * maxOf(0f, direction)
    val arrowUpHeight = config.tooltipArrowHeight * maxOf(0f, -direction)
    // Interpolates between the above position (direction 1) and the below position, which is the
    // dot bottom plus arrow and gap (direction -1).
    val restingTop = topAbovePoint +
        (pointY + config.dotOuterRadius + config.tooltipArrowHeight + config.tooltipPointGap - topAbovePoint) *
        ((1f - direction) / 2f)
    // While dragging, the bubble moves up into the header area
    val tooltipTop = restingTop + (topPadding - tooltipHeight - config.tooltipArrowHeight - restingTop) * dragFraction

    // The dashed connector runs from the bubble's bottom, or its arrow tip, to the top of the dot,
    // and its alpha follows the drag.
    if (dragFraction > 0f) {
        // Dashed connector between the bubble and the selected point
        drawLine(
            color = accentColor.copy(alpha = dragFraction),
            start = Offset(pointX, tooltipTop + tooltipHeight + arrowDownHeight),
            end = Offset(pointX, pointY - config.dotOuterRadius),
            strokeWidth = config.tooltipDragLineStrokeWidth,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(config.tooltipDragLineDashWidth, config.tooltipDragLineDashWidth),
            ),
        )
    }

    // The path holds both the rounded body and the arrow aimed at pointX, so the shadow and the
    // fill share one outline.
    val tooltipPath = buildTooltipPath(
        tooltipLeft,
        tooltipTop,
        tooltipWidth,
        tooltipHeight,
        config.tooltipCornerRadius,
        config.tooltipArrowWidth,
        arrowUpHeight,
        arrowDownHeight,
        pointX,
    )

    // A blurred Android Paint is used because the Compose draw calls used here take no blur; the
    // Paint is created again on every draw.
    val shadowPaint = Paint().apply {
        isAntiAlias = true
        color = Color.Black.copy(alpha = 0.16f).toArgb()
        maskFilter = BlurMaskFilter(config.tooltipShadowBlurRadius, BlurMaskFilter.Blur.NORMAL)
    }

    // Shadow drawn on the native canvas, shifted down by the shadow offset
    val nativeCanvas = drawContext.canvas.nativeCanvas
    // save and restore keep the shadow's downward shift from affecting the bubble and the text
    // drawn after it.
    nativeCanvas.save()
    nativeCanvas.translate(0f, config.tooltipShadowOffsetY)
    nativeCanvas.drawPath(tooltipPath.asAndroidPath(), shadowPaint)
    nativeCanvas.restore()

    // Draw tooltip bubble
    drawPath(path = tooltipPath, color = config.chartBgColor)

    // Draw date and value texts
    drawText(
        textLayoutResult = dateLayout,
        topLeft = Offset(config.tooltipPadding + tooltipLeft, tooltipTop + config.tooltipPadding),
    )
    drawText(
        textLayoutResult = priceLayout,
        topLeft = Offset(
            x = config.tooltipPadding + tooltipLeft,
            y = tooltipTop + config.tooltipPadding + dateLayout.size.height + config.tooltipTextSpacing,
        ),
    )
}

/**
 * Draws a tick below the plot and a centered year label for each year boundary inside the X
 * domain.
 */
private fun DrawScope.drawXAxisLabels(
    config: NestGraphConfig,
    yearLabels: List<YearLabel>,
    textMeasurer: TextMeasurer,
    chartBottom: Float,
    mapX: (Float) -> Float,
    minEpoch: Float,
    maxEpoch: Float,
) {
    // The bounds are exclusive, so a label exactly at the first or last date is not drawn.
    for (label in yearLabels) {
        // Skip labels outside the X-axis range
        if (label.epoch <= minEpoch || label.epoch >= maxEpoch) continue

        val tickX = mapX(label.epoch)
        val yearText = label.year.toString()

        val measured = textMeasurer.measure(yearText, config.labelStyle)

        drawLine(
            color = config.tickColor,
            start = Offset(tickX, chartBottom),
            end = Offset(tickX, chartBottom + config.tickLength),
            strokeWidth = config.tickStrokeWidth,
        )

        // The label is centered on its tick and placed below the tick by tickLabelGap.
        drawText(
            textLayoutResult = measured,
            topLeft = Offset(
                x = tickX - measured.size.width / 2f,
                y = chartBottom + config.tickLength + config.tickLabelGap,
            ),
        )
    }
}

/**
 * Draws a dashed horizontal line across the plot width at the reference value, faded by alpha.
 */
private fun DrawScope.drawReferenceLine(
    config: NestGraphConfig,
    referenceLine: Float?,
    alpha: Float,
    leftPadding: Float,
    chartRight: Float,
    mapY: (Float) -> Float,
) {
    // A null line or a fully faded one draws nothing, which skips work once the fade-out ends.
    if (referenceLine == null || alpha <= 0f) return
    val y = mapY(referenceLine)
    val color = config.referenceLineColor.copy(alpha = alpha)
    drawLine(
        color = color,
        start = Offset(leftPadding, y),
        end = Offset(chartRight, y),
        strokeWidth = config.referenceLineStrokeWidth,
        cap = StrokeCap.Round,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(config.referenceLineDashWidth, config.referenceLineDashGap),
        ),
    )
}

/**
 * Marks where the reference line meets the time of the latest valued entry, with a blurred shadow,
 * a filled outer circle and a colored inner circle, all faded by alpha.
 */
private fun DrawScope.drawReferenceLineDot(
    config: NestGraphConfig,
    referenceLine: Float?,
    alpha: Float,
    lastSegmentPoints: List<Offset>?,
    mapY: (Float) -> Float,
) {
    // Without data points there is no x position for the dot, so it is skipped.
    if (referenceLine == null || alpha <= 0f) return
    if (lastSegmentPoints.isNullOrEmpty()) return

    val lastX = lastSegmentPoints.last().x
    val y = mapY(referenceLine)
    val dotCenter = Offset(lastX, y)

    // Blurred shadow below the dot
    val shadowPaint = Paint().apply {
        isAntiAlias = true
        color = Color.Black.copy(alpha = alpha * 0.2f).toArgb()
        maskFilter = BlurMaskFilter(config.dotShadowBlurRadius, BlurMaskFilter.Blur.NORMAL)
    }
    // The shadow is drawn through the native canvas, shifted down by dotShadowOffsetY, with the
    // outer radius, so it peeks out below the dot.
    drawContext.canvas.nativeCanvas.drawCircle(
        dotCenter.x,
        dotCenter.y + config.dotShadowOffsetY,
        config.dotOuterRadius,
        shadowPaint,
    )

    drawCircle(
        color = config.pointFillColor.copy(alpha = alpha),
        radius = config.dotOuterRadius,
        center = dotCenter,
    )
    drawCircle(
        color = config.referenceLineColor.copy(alpha = alpha),
        radius = config.dotInnerRadius,
        center = dotCenter,
    )
}

/**
 * Joins consecutive data segments with straight dashed lines in the gap color. n segments give n −
 * 1 lines, and zero or one segment gives none; each segment must have at least one point.
 */
private fun DrawScope.drawGapLines(
    config: NestGraphConfig,
    mappedSegments: List<List<Offset>>,
) {
    for (i in 0 until mappedSegments.size - 1) {
        drawLine(
            color = config.gapLineColor,
            start = mappedSegments[i].last(),
            end = mappedSegments[i + 1].first(),
            strokeWidth = config.gapLineStrokeWidth,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(config.gapLineDashWidth, config.gapLineDashGap)),
        )
    }
}

/**
 * Draws a horizontal dashed line from the chart's left edge when the earliest entry has no value,
 * and to the right edge when the latest one has none. The dashed line stays level with the nearest
 * data point.
 */
private fun DrawScope.drawEdgeLines(
    config: NestGraphConfig,
    sortedEntries: List<NestGraphEntry>,
    mappedSegments: List<List<Offset>>,
    mapX: (Float) -> Float,
    minEpoch: Float,
    maxEpoch: Float,
) {
    if (mappedSegments.isEmpty()) return

    val dashEffect = PathEffect.dashPathEffect(floatArrayOf(config.gapLineDashWidth, config.gapLineDashGap))

    // Dashed gap from chart left edge to first data point
    if (sortedEntries.first().value == null) {
        // mapX(minEpoch) is chartPaddingStart, so the dash starts at the plot's left edge at the
        // height of the first point.
        val first = mappedSegments.first().first()
        drawLine(
            color = config.gapLineColor,
            start = Offset(mapX(minEpoch), first.y),
            end = first,
            strokeWidth = config.gapLineStrokeWidth,
            cap = StrokeCap.Round,
            pathEffect = dashEffect,
        )
    }

    // Dashed gap from last data point to chart right edge
    if (sortedEntries.last().value == null) {
        val last = mappedSegments.last().last()
        drawLine(
            color = config.gapLineColor,
            start = last,
            end = Offset(mapX(maxEpoch), last.y),
            strokeWidth = config.gapLineStrokeWidth,
            cap = StrokeCap.Round,
            pathEffect = dashEffect,
        )
    }
}

/**
 * Draws each tick value at the left edge (x = 0), vertically centered on its mapped y.
 */
private fun DrawScope.drawYAxisLabels(
    config: NestGraphConfig,
    ticks: List<Float>,
    textMeasurer: TextMeasurer,
    mapY: (Float) -> Float,
) {
    for (value in ticks) {
        val y = mapY(value)
        val text = formatYAxisValue(value)
        val measured = textMeasurer.measure(text, config.labelStyle)
        drawText(
            textLayoutResult = measured,
            topLeft = Offset(
                x = 0f,
                y = y - measured.size.height / 2f,
            ),
        )
    }
}

/**
 * Draws each segment as a smoothed line over a gradient fill that runs down to chartBottom.
 */
private fun DrawScope.drawDataSegments(
    config: NestGraphConfig,
    mappedSegments: List<List<Offset>>,
    topPadding: Float,
    chartBottom: Float,
) {
    for (segmentPoints in mappedSegments) {
        // Single-point segments get no line or fill; only the gap lines reach them.
        if (segmentPoints.size < 2) continue

        // Build the smoothed line first so we can use its shape for the gradient bounds
        val linePath = buildSmoothedPath(segmentPoints)

        // Clip the gradient to the exact area beneath the smoothed line
        val fillPath = Path().apply {
            addPath(linePath)
            // Closing down to chartBottom and back bounds the fill by the curve above and the
            // chart bottom below.
            lineTo(segmentPoints.last().x, chartBottom)
            lineTo(segmentPoints.first().x, chartBottom)
            close()
        }

        // The gradient runs from topPadding to chartBottom for every segment, so equal heights get
        // the same shade in every segment.
        drawPath(
            path = fillPath,
            brush = Brush.verticalGradient(
                colors = listOf(config.gradientColor, Color.Transparent),
                startY = topPadding,
                endY = chartBottom,
            ),
        )
        // The stroke comes after the fill, so the line stays on top of its gradient.
        drawPath(
            path = linePath,
            color = config.lineColor,
            style = Stroke(
                width = config.dataLineStrokeWidth,
            ),
        )
    }
}

/**
 * Preview of five entries over about two years in the small size with no reference line.
 */
@ScreenshotTestPreview
@Composable
internal fun NestGraphPreviewSmall() {
    NestApp {
        NestGraph(
            entries = listOf(
                NestGraphEntry(4_620_000f, Instant.parse("2022-08-22T00:00:00Z")),
                NestGraphEntry(4_880_000f, Instant.parse("2022-09-01T00:00:00Z")),
                NestGraphEntry(3_780_000f, Instant.parse("2023-01-24T00:00:00Z")),
                NestGraphEntry(3_480_000f, Instant.parse("2023-07-07T00:00:00Z")),
                NestGraphEntry(3_420_000f, Instant.parse("2024-07-18T00:00:00Z")),
            ),
            size = NestGraphSize.Small,
        )
    }
}

/**
 * Medium preview with a reference line of 3.3M, below the lowest price of 3.42M, so the Y range
 * widens to include the line.
 */
@ScreenshotTestPreview
@Composable
internal fun NestGraphPreviewMedium() {
    NestApp {
        NestGraph(
            entries = listOf(
                NestGraphEntry(4_620_000f, Instant.parse("2022-08-22T00:00:00Z")),
                NestGraphEntry(4_880_000f, Instant.parse("2022-09-01T00:00:00Z")),
                NestGraphEntry(3_780_000f, Instant.parse("2023-01-24T00:00:00Z")),
                NestGraphEntry(3_480_000f, Instant.parse("2023-07-07T00:00:00Z")),
                NestGraphEntry(3_420_000f, Instant.parse("2024-07-18T00:00:00Z")),
            ),
            size = NestGraphSize.Medium,
            referenceLine = 3_300_000f,
        )
    }
}

/**
 * Large preview with the same data and reference line, showing the tallest chart height.
 */
@ScreenshotTestPreview
@Composable
internal fun NestGraphPreviewLarge() {
    NestApp {
        NestGraph(
            entries = listOf(
                NestGraphEntry(4_620_000f, Instant.parse("2022-08-22T00:00:00Z")),
                NestGraphEntry(4_880_000f, Instant.parse("2022-09-01T00:00:00Z")),
                NestGraphEntry(3_780_000f, Instant.parse("2023-01-24T00:00:00Z")),
                NestGraphEntry(3_480_000f, Instant.parse("2023-07-07T00:00:00Z")),
                NestGraphEntry(3_420_000f, Instant.parse("2024-07-18T00:00:00Z")),
            ),
            size = NestGraphSize.Large,
            referenceLine = 3_300_000f,
        )
    }
}
