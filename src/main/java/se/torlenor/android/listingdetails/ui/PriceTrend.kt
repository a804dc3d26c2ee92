/*
 * Renders a listing's price-trend section: a title, a tab row that selects one of three periods, a
 * headline value, a touchable line chart and a legend with comparison prices, a source link and an
 * optional info line. PriceTrend stacks these vertically and PriceTrendTablet puts the chart
 * beside the headline and legend. Both keep the selected tab in remembered state and pass that one
 * index everywhere: to priceTrendType, to the periods lookup, to the chart and to the legend. The
 * chart filters the trailing points, maps them to (index, value) offsets and scales those to
 * canvas pixels. A press is mapped back to the nearest point, which then gets a marker and a value
 * card.
 */
package se.torlenor.android.listingdetails.ui

import android.content.Context
import android.graphics.Paint
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import formatting.PriceFormatter
import java.util.Collections
import kotlin.math.round
import kotlin.math.sqrt
import mapping.priceTrendType
import model.PriceTrendData
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.extensions.graph.PriceTrendType
import se.torlenor.android.common.extensions.graph.PriceTrendType.AVERAGE_SOLD_PRICE
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.details.SummaryItem
import se.torlenor.android.common_compose.components.details.SummaryListContent
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.components.largeSpacer
import se.torlenor.android.common_compose.components.multiScreenWidth
import se.torlenor.android.common_compose.components.smallSpacer
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Number of trailing points that getDataSet keeps for the 6-month tab. The list is cut before null
 * values are filtered out, so the chart can get fewer points than this.
 */
const val MONTHS_6 = 7
/**
 * Number of trailing points kept for the 12-month tab.
 */
const val MONTHS_12 = 13
/**
 * Number of trailing points kept for the 36-month tab.
 */
const val MONTHS_36 = 36

/**
 * Tab indices, in the same order as the tabs lists built below. The same value also indexes
 * priceTrend.periods, picks the trend type and picks the point count in getDataSet, so reordering
 * the tabs means changing all of these together.
 */
const val PRICE_TREND_6_M = 0
const val PRICE_TREND_12_M = 1
const val PRICE_TREND_36_M = 2

/**
 * Phone layout of the section. Nothing is emitted when priceTrend is null. The selected tab lives
 * only in this composable's remembered state, and the caller hears about a change only through
 * onPriceTrendPeriodChange.
 */
@Composable
fun PriceTrend(
    priceTrend: PriceTrendData?,
    onPriceTrendInfoDialogClick: () -> Unit,
    onPriceTrendPeriodChange: (Int) -> Unit,
    askingPrice: String,
    squareMeterPrice: String,
) {
    // Starts on index 1, which is PRICE_TREND_12_M, so the 12-month period is shown first.
    var tabIndex by remember { mutableIntStateOf(1) }
    // Read on every recomposition, so the legend always follows the current tab. Null when
    // priceTrend is null or has no type for this index.
    val selectedType = priceTrend?.priceTrendType(tabIndex)
    // The label order must match PRICE_TREND_6_M, PRICE_TREND_12_M and PRICE_TREND_36_M, because
    // the list index of each label is reused as the period index.
    val tabs = listOf(
        stringResource(ResourceIds.time_range_6m),
        stringResource(ResourceIds.time_range_12m),
        stringResource(ResourceIds.time_range_36m),
    )
    // The let only gates on null. The body keeps using priceTrend, which is smart-cast to
    // non-null.
    priceTrend?.let {
        // Centers the narrower content column inside a full-width box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_medium),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxTorlenorContentWidth()
                    .padding(top = TorlenorSize.space_medium, bottom = TorlenorSize.space_medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium,
                    ),
                    text = stringResource(ResourceIds.price_trend_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The area from the data is formatted into the subtitle resource.
                Text(
                    modifier = Modifier.padding(
                        top = TorlenorSize.space_small,
                        bottom = TorlenorSize.space_normal,
                    ),
                    text = stringResource(ResourceIds.price_trend_subtitle, priceTrend.area),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The local state is updated before the callback runs, so the tab highlight
                    // and the chart change even when the caller ignores the event.
                    TabRow(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        selectedTabIndex = tabIndex,
                    ) {
                        tabs.forEachIndexed { index, text ->
                            Tab(
                                selected = tabIndex == index,
                                onClick = { tabIndex = index; onPriceTrendPeriodChange(index) },
                                text = {
                                    Text(
                                        text = text,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.titleSmall,
                                        color = MaterialTheme.colorScheme.onSurface,
                                    )
                                },
                            )
                        }
                    }
                    // The headline text is the selected period's value as text. It is shown only
                    // when isNotNullNorEmpty accepts that value. Otherwise the text is null and
                    // PriceTrendGraph draws nothing.
                    val price = if (priceTrend.periods?.get(tabIndex)?.value.isNotNullNorEmpty()) priceTrend.periods?.get(
                        tabIndex,
                    )?.value.toString() else null
                    // The fixed 320dp height bounds the chart, because its Canvas uses fillMaxSize
                    // and would otherwise have no finite height to fill.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(320.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        PriceTrendGraph(price)
                        // The Context is passed down so the canvas can build label strings from
                        // resources while it draws.
                        PriceTrendChart(priceTrend, tabIndex, LocalContext.current)
                    }
                    largeSpacer()
                }
                // The legend sits outside the inner padded column, so it uses the outer column's
                // full width.
                PriceTrendLegend(
                    priceTrend = priceTrend,
                    selectedIndex = tabIndex,
                    priceTrendType = selectedType,
                    onInfoDialogClick = onPriceTrendInfoDialogClick,
                    askingPrice = askingPrice,
                    squareMeterPrice = squareMeterPrice,
                )
            }
        }
    }
}

/**
 * Draws the selected period as a line chart with min, middle and max grid lines, rotated month
 * labels and a value card shown while the finger is down. Nothing at all is emitted when
 * priceTrend.points is null. pointerInteropFilter is the experimental API that needs the opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PriceTrendChart(
    priceTrend: PriceTrendData,
    selectedMonthlyChange: Int,
    context: Context,
) {
    // selectedMonthlyChange is the tab index, not a month count. getDataSet turns it into a number
    // of points.
    priceTrend.points?.let { timePeriods ->
        val priceTrendType = priceTrend.priceTrendType(selectedMonthlyChange)
        // The chart is drawn only when the selected period has a trend type and at least one
        // point with its values. Otherwise a no-data message takes its place.
        if (isMonthlyChangeValid(selectedMonthlyChange, priceTrend) &&
            getDataSet(timePeriods, selectedMonthlyChange, priceTrendType).isNotEmpty()
        ) {
            // The guard above has already built this same list and found it non-empty, so the min
            // and max calls below always get values.
            val dataSet = getDataSet(timePeriods, selectedMonthlyChange, priceTrendType)
            val xValues = getXAxisValues(dataSet)
            val yValues = getYAxisValues(dataSet, priceTrendType)
            // yMin and yMax come from the same values as the entries, so every point maps inside
            // 0..yAxisSize.
            val yMin = Collections.min(yValues.values)
            val yMax = Collections.max(yValues.values)
            // Midpoint of the value range. For example, yMin 40000 and yMax 50000 give 5000 +
            // 40000 = 45000.
            val yMiddle = ((yMax - yMin) / 2) + yMin

            val entries = getChartEntries(dataSet, priceTrendType)

            // android.graphics.Paint takes its text size in raw pixels, so labels do not scale
            // with density or font settings. The right alignment makes each x passed to drawText
            // the end of the text.
            val paintYLabel = Paint().apply {
                textAlign = Paint.Align.RIGHT
                textSize = 30f
                // Colours are read from the theme during composition, because the Canvas draw
                // block cannot read MaterialTheme.
                color = MaterialTheme.colorScheme.onSurface.toArgb()
            }
            val paintXLabel = Paint().apply {
                textAlign = Paint.Align.RIGHT
                textSize = 25f
                color = MaterialTheme.colorScheme.onSurface.toArgb()
            }

            val plotColor = TorlenorTheme.colors.chartPlot
            val infoCardBackground = TorlenorTheme.colors.infoCardBackground
            // Touch state shared between the pointer filter and the Canvas. Writing these state
            // values triggers a redraw with the new marker position.
            val displayState = remember { mutableStateOf(false) }
            val xPosition = remember { mutableFloatStateOf(0f) }
            val yPosition = remember { mutableFloatStateOf(0f) }
            // A fixed pixel baseline for the month labels, not derived from the canvas height, so
            // the labels do not move if the chart height changes.
            val yPositionForXAxisLabel: Float = 530f
            // Negative degrees rotate counter-clockwise, so the labels slant upward to the right
            // from their anchor.
            val angle: Float = -60f

            TorlenorApp3 {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(
                            horizontal = TorlenorSize.space_small,
                            vertical = TorlenorSize.space_medium,
                        )
                        .pointerInteropFilter { event ->
                            when (event.action) {
                                // Lifting the finger hides the marker and card, so they are
                                // visible only while the finger is held down.
                                MotionEvent.ACTION_UP -> {
                                    if (displayState.value) {
                                        displayState.value = false
                                        return@pointerInteropFilter true
                                    }
                                }

                                // Records the press in the Box's local pixel coordinates. The
                                // Canvas later corrects these for the horizontal padding of the
                                // plot.
                                MotionEvent.ACTION_DOWN -> {
                                    displayState.value = true
                                    xPosition.floatValue = event.x
                                    yPosition.floatValue = event.y
                                }
                            }
                            true
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // 35dp of horizontal padding on each side leaves room for the
                        // right-aligned y labels. 50dp at the bottom is reserved below the plot
                        // area.
                        val xAxisPadding = 35.dp.toPx()
                        val yAxisPadding = 50.dp.toPx()
                        val xAxisSize: Float = size.width - (xAxisPadding * 2)
                        val yAxisSize: Float = size.height - yAxisPadding
                        // Higher values get a smaller y, so the maximum is drawn at the top
                        val transformedValues =
                            transformEntriesToPoints(
                                entries = entries,
                                maxYValue = yMax,
                                minYValue = yMin,
                                yAxisSize = yAxisSize,
                                xAxisSize = xAxisSize,
                            ).map { it + Offset(xAxisPadding, 0f) }

                        // Lines and labels for the lowest, middle and highest value
                        listOf(yMin, yMiddle, yMax).forEach { yValue ->
                            val y = ((yMax - yValue) * yAxisSize) / ((yMax - yMin).takeIf { it != 0f } ?: 1f)
                            // The y value here uses the same formula as transformEntriesToPoints,
                            // so each grid line passes exactly through points of that value. For
                            // example, with min 40000, max 50000 and yAxisSize 600, the lines fall
                            // at 600, 300 and 0. A zero range falls back to 1, so a flat series
                            // puts all three lines at 0.
                            drawLine(
                                color = plotColor.copy(alpha = 0.3f),
                                start = Offset(xAxisPadding, y),
                                end = Offset(xAxisPadding + xAxisSize, y),
                                strokeWidth = 2f,
                            )
                            // Drawn at x = size.width with right alignment, so each label ends at
                            // the canvas edge inside the right padding.
                            drawContext.canvas.nativeCanvas.drawText(
                                generateYLabel(yValue, priceTrendType, context),
                                size.width,
                                y,
                                paintYLabel,
                            )
                        }

                        // Month labels are drawn rotated beneath the chart
                        xValues.forEach { (index, label) ->
                            val x = xAxisPadding + index * (xAxisSize / entries.size)
                            // This x uses the same step as the points, xAxisSize / entries.size,
                            // so the last point sits one step short of the right end. With 13
                            // entries and xAxisSize 1000, the step is about 76.9 and the last
                            // label lands near 923 + padding. The save and restore pair stops the
                            // rotation from affecting any later drawing.
                            drawContext.canvas.nativeCanvas.apply {
                                save()
                                rotate(angle, x, yPositionForXAxisLabel)
                                drawText(label, x, yPositionForXAxisLabel, paintXLabel)
                                restore()
                            }
                        }

                        // The first point starts the path and each later point adds a segment. An
                        // empty list leaves the path empty.
                        val path = Path()
                        transformedValues.forEachIndexed { index, point ->
                            if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
                        }
                        drawPath(
                            path = path,
                            color = plotColor,
                            style = Stroke(width = 3f),
                        )

                        // The card is drawn last, so it lies on top of the line and the labels.
                        if (displayState.value && transformedValues.isNotEmpty()) {
                            // Map the tap back to the entry it lies on
                            val entryPoint = transformTapPointToEntryPoint(
                                Offset(xPosition.floatValue - xAxisPadding, yPosition.floatValue),
                                entries.size,
                                yMax,
                                yMin,
                                yAxisSize,
                                xAxisSize,
                            )
                            // toInt truncates the already rounded value. Coercing keeps taps
                            // left of the plot or past the last point on the first or last entry,
                            // so the list lookup stays in range.
                            val selectedIndex = entryPoint.x.toInt().coerceIn(0, transformedValues.lastIndex)
                            // Example: with a step of 76.9, a press at x = 35 + 200 gives 200 /
                            // 76.9 ≈ 2.6, which rounds to index 3.
                            val selectedPoint = transformedValues[selectedIndex]

                            // The filled circle in the card colour covers the plot line under the
                            // marker. The stroked circle after it draws the ring in the plot
                            // colour.
                            drawCircle(
                                color = infoCardBackground,
                                radius = 11f,
                                center = selectedPoint,
                                style = Fill,
                            )
                            drawCircle(
                                color = plotColor,
                                radius = 11f,
                                center = selectedPoint,
                                style = Stroke(
                                    width = 3f,
                                ),
                            )

                            // The card size is in raw pixels and its top edge is at the canvas
                            // top.
                            val cardSize = Size(305f, 135f)
                            // The left edge follows the point but is clamped so the card's right
                            // edge stays within the canvas. For example, on a 1000px canvas a
                            // point at 800 puts the card at 695.
                            val cardTopLeft = Offset(
                                selectedPoint.x.coerceAtMost(size.width - cardSize.width),
                                0f,
                            )
                            drawRoundRect(
                                color = infoCardBackground,
                                topLeft = cardTopLeft,
                                size = cardSize,
                                cornerRadius = CornerRadius(16f),
                            )
                            // Both paints are right-aligned, so the value and the month end 20px
                            // inside the card's right edge.
                            val labelRight = cardTopLeft.x + cardSize.width - 20f
                            drawContext.canvas.nativeCanvas.apply {
                                // The maps are keyed by the float of each data-set index, the same
                                // indices as transformedValues, so the lookup matches the marked
                                // point.
                                drawText(
                                    generateYLabel(yValues[selectedIndex.toFloat()], priceTrendType, context),
                                    labelRight,
                                    cardTopLeft.y + 55f,
                                    paintYLabel,
                                )
                                // Map access is nullable, so the month label is drawn only if that
                                // key exists.
                                xValues[selectedIndex.toFloat()]?.let {
                                    drawText(it, labelRight, cardTopLeft.y + 105f, paintXLabel)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Shown when the period has no trend type or no usable points.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = TorlenorSize.space_medium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(ResourceIds.price_trend_no_data),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Converts (index, value) entries to canvas pixels. x is the index times xAxisSize / entries.size.
 * y is (maxYValue − value) scaled to yAxisSize, so the maximum maps to 0 and the minimum to
 * yAxisSize. For example, value 45000 with max 50000, min 40000 and yAxisSize 600 gives 5000 × 600
 * / 10000 = 300. Empty entries return an empty list. No horizontal padding is added here, so
 * callers shift the result.
 */
internal fun transformEntriesToPoints(
    entries: List<Offset>,
    maxYValue: Float,
    minYValue: Float,
    yAxisSize: Float,
    xAxisSize: Float,
): List<Offset> {
    val transform = mutableListOf<Offset>()
    // Equal min and max would divide by zero. With 1 as the divisor, every value equals the max
    // and maps to y = 0.
    val valueDifference = (maxYValue - minYValue).takeIf { it != 0f } ?: 1f
    val xScale = xAxisSize / entries.size

    for (i in entries.indices) {
        val yValue = ((maxYValue - entries[i].y) * yAxisSize) / valueDifference
        transform.add(Offset(entries[i].x * xScale, yValue))
    }

    return transform
}

/**
 * True when the straight-line distance between the two offsets is at most threshold. The bound is
 * inclusive, so a distance exactly equal to threshold counts as close.
 */
fun isOffsetCloseToOffset(
    offset1: Offset,
    offset2: Offset,
    threshold: Float,
): Boolean {
    val distance = calculateDistance(offset1, offset2)
    return distance <= threshold
}

/**
 * Euclidean distance computed as the square root of dx² + dy².
 */
private fun calculateDistance(
    offset1: Offset,
    offset2: Offset,
): Float {
    val dx = offset2.x - offset1.x
    val dy = offset2.y - offset1.y
    return sqrt(dx * dx + dy * dy)
}

/**
 * Reverses the x scaling of transformEntriesToPoints, rounding to the nearest entry index. The
 * tap's x must already have the horizontal padding removed. Negative or overlarge results are
 * possible here, and the caller clamps them. numberOfEntries must be non-zero, which the caller
 * ensures by checking for points first.
 */
private fun transformTapPointToEntryPoint(
    tapPoint: Offset,
    numberOfEntries: Int,
    maxYValue: Float,
    minYValue: Float,
    yAxisSize: Float,
    xAxisSize: Float,
): Offset {
    val xScale = xAxisSize / numberOfEntries
    val valueRange = maxYValue - minYValue

    // Convert tap point back to original entry point scale
    val entryX = round(tapPoint.x / xScale)
    // The y value scales the pixel offset by valueRange / yAxisSize and adds minYValue. With a
    // zero range it is always minYValue.
    val entryY = minYValue + tapPoint.y * (valueRange / yAxisSize)

    return Offset(entryX, entryY)
}

@ThemesPreview
@Composable
fun PriceTrendChartPreview() {
    // Renders the chart for the 12-month tab with the shared preview data.
    TorlenorApp3 {
        PriceTrendChart(previewPriceTrend, PRICE_TREND_12_M, LocalContext.current)
    }
}

/**
 * Shows the headline value in large bold text with the area caption under it. For a null price the
 * Column stays empty, so neither text takes up space.
 */
@Composable
internal fun PriceTrendGraph(price: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = TorlenorSize.space_medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        price?.let {
            Text(
                modifier = Modifier.padding(
                    top = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small,
                ),
                text = price,
                textAlign = TextAlign.Center,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
                letterSpacing = 0.sp,
            )
            Text(
                modifier = Modifier.padding(bottom = TorlenorSize.space_small),
                text = stringResource(ResourceIds.price_trend_area),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Uses a fixed sample string as the headline value.
 */
@ThemesPreview
@Composable
private fun PriceTrendGraphPreview() {
    TorlenorApp3 {
        PriceTrendGraph(price = "+4,2 %")
    }
}

/**
 * Shows the area's historical price next to the listing's price, a source line with a tappable
 * link and, for the average sold price type, a tappable info line. priceTrendType is the selected
 * tab's type, but whether the info line shows depends on the 6-month tab's type.
 */
@Composable
internal fun PriceTrendLegend(
    priceTrend: PriceTrendData,
    selectedIndex: Int,
    priceTrendType: PriceTrendType?,
    onInfoDialogClick: () -> Unit,
    askingPrice: String,
    squareMeterPrice: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only AVERAGE_SOLD_PRICE compares against the asking price. Every other type, null
        // included, compares against the square-metre price.
        val price = if (priceTrendType == AVERAGE_SOLD_PRICE) {
            askingPrice
        } else {
            squareMeterPrice
        }
        // Any null along either chain, including a missing period, gives an empty string instead
        // of null.
        val historicalPrice = when (priceTrendType) {
            AVERAGE_SOLD_PRICE -> priceTrend.periods?.get(selectedIndex)?.amount?.amount?.formatted
            else -> priceTrend.periods?.get(selectedIndex)?.squareMeterPrice
        } ?: ""

        // listOfNotNull drops any row for which createSummaryItem returns null.
        SummaryListContent(
            generateSummary(
                historicalPrice = historicalPrice,
                comparisonPrice = price,
            ),
        )

        val sourceText = stringResource(ResourceIds.price_trend_source_prefix)
        val sourceTextWithLink = stringResource(ResourceIds.price_trend_source_sufix)
        val linkUrl = stringResource(ResourceIds.price_trend_agent_statistics_url)
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    fontWeight = MaterialTheme.typography.bodyMedium.fontWeight,
                    letterSpacing = MaterialTheme.typography.bodyMedium.letterSpacing,
                ),
            ) {
                append(sourceText)
            }

            // The link range is found by searching for the suffix text inside the prefix text, so
            // the suffix resource must appear verbatim in the prefix for the underline and
            // annotation to cover the right characters.
            val linkTextStart = sourceText.indexOf(sourceTextWithLink)
            val linkTextEnd = linkTextStart + sourceTextWithLink.length

            addStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline,
                ),
                start = linkTextStart,
                end = linkTextEnd,
            )

            // The "URL" tag must match the tag read back in onClick. The annotation holds the URL
            // that gets opened.
            addStringAnnotation(
                tag = "URL",
                annotation = linkUrl,
                start = linkTextStart,
                end = linkTextEnd,
            )
        }

        val uriHandler = LocalUriHandler.current
        val isTablet = LocalContext.current.isRunningOnTablet()
        // Tablets get a wider start inset. The info line below reuses it, so both texts line up.
        val startPadding = if (isTablet) {
            TorlenorSize.space_larger_plus
        } else {
            TorlenorSize.space_medium_plus
        }

        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = startPadding,
                    top = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_medium,
                    end = TorlenorSize.space_small,
                ),
            style = MaterialTheme.typography.bodyMedium,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let { urlAnnotation ->
                    uriHandler.openUri(urlAnnotation.item)
                }
            },
        )

        // The decision uses the 6-month period's type, not the selected tab's type, so the line
        // stays visible or hidden whatever tab is chosen.
        val selectedType = priceTrend.priceTrendType(PRICE_TREND_6_M)
        if (selectedType == AVERAGE_SOLD_PRICE) {
            // This key links the placeholder inserted into the text to its entry in inlineContent,
            // so the two must be equal.
            val infoIconTag = "imageId"
            val textWithIcon = buildAnnotatedString {
                appendInlineContent(infoIconTag)
                append(stringResource(ResourceIds.price_trend_kt_info))
            }
            // The 16sp placeholder reserves room at text height, centred on the line, where the
            // Info icon is drawn before the text.
            val inlineContent = mapOf(
                infoIconTag to InlineTextContent(
                    Placeholder(
                        width = 16.sp,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    ),
                ) {
                    // contentDescription is null, so accessibility services read only the text
                    // next to the icon.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                    )
                },
            )

            // The whole line, icon included, is the click target that opens the info dialog.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startPadding, end = TorlenorSize.space_small)
                    .clickable { onInfoDialogClick() },
                text = textWithIcon,
                inlineContent = inlineContent,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Shows the legend for the 12-month tab with the average sold price type and empty comparison
 * prices.
 */
@ThemesPreview
@Composable
private fun PriceTrendLegendPreview() {
    TorlenorApp3 {
        PriceTrendLegend(
            priceTrend = previewPriceTrend,
            selectedIndex = PRICE_TREND_12_M,
            priceTrendType = AVERAGE_SOLD_PRICE,
            onInfoDialogClick = {},
            askingPrice = "",
            squareMeterPrice = "",
        )
    }
}

/**
 * Builds the two summary rows in fixed order: the area average first, then the listing's own
 * price. It is a composable only because it reads LocalContext.
 */
@Composable
private fun generateSummary(
    historicalPrice: String,
    comparisonPrice: String,
): List<SummaryItem> {
    val context = LocalContext.current
    val arrayOfString = context.resources
    return listOfNotNull(
        createSummaryItem(
            arrayOfString.getString(
                ResourceIds.price_trend_area_price_average,
            ),
            historicalPrice,
        ),
        createSummaryItem(
            arrayOfString.getString(
                ResourceIds.price_trend_property_initial_price,
            ),
            comparisonPrice,
        ),
    )
}

@ThemesPreview
@Composable
private fun PriceTrendPreview() {
    TorlenorApp3 {
        PriceTrend(
            priceTrend = previewPriceTrend,
            onPriceTrendInfoDialogClick = {},
            onPriceTrendPeriodChange = {},
            askingPrice = "",
            squareMeterPrice = "",
        )
    }
}

/**
 * Formats a y value for the axis labels and the value card. For AVERAGE_SOLD_PRICE the value is
 * printed with two decimals in the default locale, so 4.5 becomes "4.50" or "4,50". For any other
 * type it is truncated to Int before PriceFormatter, so 45678.9 becomes 45678. A null value then
 * passes null into the format resource.
 */
internal fun generateYLabel(
    value: Float?,
    priceTrendType: PriceTrendType?,
    context: Context,
): String {
    return if (priceTrendType == AVERAGE_SOLD_PRICE) {
        context.getString(ResourceIds.price_trend_kt, "%.2f".format(value))
    } else {
        val formattedValue = value?.toInt()?.let { PriceFormatter.format(it) }
        context.getString(
            ResourceIds.square_meter_price_value_format,
            formattedValue,
        )
    }
}

/**
 * Keeps the last 7, 13 or 36 points for tab 0, 1 or 2, and all points for any other index.
 * takeLast returns the whole list when it is shorter than the count. Points lacking the plotted
 * value are dropped after the cut. For example, 20 points on the 12-month tab give the last 13,
 * and two gaps among them leave 11.
 */
private fun getDataSet(
    timePeriods: List<PriceTrendData.Point>,
    selectedMonthlyChange: Int,
    priceTrendType: PriceTrendType?,
) = timePeriods
    .takeLast(
        when (selectedMonthlyChange) {
            PRICE_TREND_6_M -> MONTHS_6
            PRICE_TREND_12_M -> MONTHS_12
            PRICE_TREND_36_M -> MONTHS_36
            else -> timePeriods.size
        },
    )
    .filter { priceTrendData ->
        if (priceTrendType == AVERAGE_SOLD_PRICE) {
            priceTrendData.averagePrice != null
        } else {
            // Points for non-average types need both squareMeterPrice and monthlyChange, even
            // though only squareMeterPrice is plotted.
            priceTrendData.squareMeterPrice != null && priceTrendData.monthlyChange != null
        }
    }

/**
 * Maps each point's position in the filtered list, as a float, to its date label. The keys match
 * the chart entries' x values.
 */
private fun getXAxisValues(dataSet: List<PriceTrendData.Point>) =
    dataSet.mapIndexed { index, priceTrendData ->
        Pair(index.toFloat(), priceTrendData.date)
    }.toMap()

/**
 * Maps each float index to the value that is plotted. Its values give the y range, and the value
 * card reads from it. For data from getDataSet, the 0f fallbacks are never reached, because nulls
 * for the chosen field are already filtered out.
 */
private fun getYAxisValues(
    dataSet: List<PriceTrendData.Point>,
    priceTrendType: PriceTrendType?,
) = dataSet.mapIndexed { index, priceTrendData ->
    Pair(
        index.toFloat(),
        if (priceTrendType == AVERAGE_SOLD_PRICE) {
            priceTrendData.averagePrice?.toFloat() ?: 0f
        } else {
            priceTrendData.squareMeterPrice?.toFloat() ?: 0f
        },
    )
}.toMap()

/**
 * Produces one (index, value) offset per point, using the same values as getYAxisValues.
 * transformEntriesToPoints then scales these offsets to pixels.
 */
private fun getChartEntries(
    dataSet: List<PriceTrendData.Point>,
    priceTrendType: PriceTrendType?,
) = dataSet.mapIndexed { index, priceTrendData ->
    if (priceTrendType == AVERAGE_SOLD_PRICE) {
        Offset(index.toFloat(), priceTrendData.averagePrice?.toFloat() ?: 0f)
    } else {
        Offset(index.toFloat(), priceTrendData.squareMeterPrice?.toFloat() ?: 0f)
    }
}.toList()

/**
 * True only when the data has a trend type for this tab index. A null priceTrend gives false.
 */
private fun isMonthlyChangeValid(
    selectedMonthlyChange: Int,
    priceTrend: PriceTrendData?,
) = priceTrend?.priceTrendType(selectedMonthlyChange) != null

/**
 * Tablet layout with the same title, tabs and state handling as PriceTrend. Below the tabs, the
 * chart takes 55% of the row width and the headline with the legend takes 45%. It keeps its own
 * tab state, separate from PriceTrend.
 */
@Composable
fun PriceTrendTablet(
    priceTrend: PriceTrendData?,
    onPriceTrendInfoDialogClick: () -> Unit,
    onPriceTrendPeriodChange: (Int) -> Unit,
    askingPrice: String,
    squareMeterPrice: String,
) {
    // Starts on index 1, the 12-month tab.
    var tabIndex by remember { mutableIntStateOf(1) }
    val selectedType = priceTrend?.priceTrendType(tabIndex)
    val tabs = listOf(
        stringResource(ResourceIds.time_range_6m),
        stringResource(ResourceIds.time_range_12m),
        stringResource(ResourceIds.time_range_36m),
    )

    priceTrend?.let {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .multiScreenWidth()
                    .padding(TorlenorSize.space_medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium,
                    ),
                    text = stringResource(ResourceIds.price_trend_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    modifier = Modifier.padding(
                        top = TorlenorSize.space_small,
                        bottom = TorlenorSize.space_normal,
                    ),
                    text = stringResource(ResourceIds.price_trend_subtitle, priceTrend.area),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TabRow(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        selectedTabIndex = tabIndex,
                    ) {
                        tabs.forEachIndexed { index, text ->
                            Tab(
                                selected = tabIndex == index,
                                onClick = { tabIndex = index; onPriceTrendPeriodChange(index) },
                                text = {
                                    Text(
                                        text = text,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.titleSmall,
                                        color = MaterialTheme.colorScheme.onSurface,
                                    )
                                },
                            )
                        }
                    }
                    // Same rule as the phone layout: the headline is shown only when the selected
                    // period's value is non-empty.
                    val price = if (priceTrend.periods?.get(tabIndex)?.value.isNotNullNorEmpty()) {
                        priceTrend.periods?.get(
                            tabIndex,
                        )?.value.toString()
                    } else {
                        null
                    }
                    // The fixed 330dp height gives the chart's fillMaxSize Canvas a bounded size
                    // in this row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(330.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        smallSpacer()
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Weights split the row width between the chart and the legend.
                            // fillMaxWidth inside the weight makes each column use its full share.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(0.55f),
                                verticalArrangement = Arrangement.Top,
                            ) {
                                PriceTrendChart(priceTrend, tabIndex, LocalContext.current)
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(0.45f),
                                verticalArrangement = Arrangement.Top,
                            ) {
                                PriceTrendGraph(price = price)
                                // The legend here is squeezed into the right column instead of
                                // spanning the full width as on phones.
                                PriceTrendLegend(
                                    priceTrend = priceTrend,
                                    selectedIndex = tabIndex,
                                    priceTrendType = selectedType,
                                    onInfoDialogClick = onPriceTrendInfoDialogClick,
                                    askingPrice = askingPrice,
                                    squareMeterPrice = squareMeterPrice,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the tablet layout with the shared preview data and no-op callbacks.
 */
@ThemesPreview
@Composable
private fun PriceTrendTabletPreview() {
    TorlenorApp3 {
        PriceTrendTablet(
            priceTrend = previewPriceTrend,
            onPriceTrendInfoDialogClick = {},
            onPriceTrendPeriodChange = {},
            askingPrice = "",
            squareMeterPrice = "",
        )
    }
}
