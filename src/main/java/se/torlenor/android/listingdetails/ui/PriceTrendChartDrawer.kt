/*
 * Draws a price trend line chart onto a Compose DrawScope. It draws rotated x-axis labels, three
 * horizontal guide lines with y labels, the plotted points and the line joining them, and a
 * gradient-filled area under that line. While a tap is active it also draws an info card with the
 * x label and y value at the chosen index. The drawer is a one-argument function of the DrawScope.
 * It shares displayState, xPosition and yPosition with the touch handler, reads them on every draw
 * and writes the clamped positions back. yMax and yMin must be non-null, because they are
 * force-unwrapped.
 */
package se.torlenor.android.listingdetails.ui

import android.content.Context
import android.graphics.Paint
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.extensions.graph.PriceTrendType
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.theme.TorlenorColors

/**
 * Holds the inputs for drawing the chart. selectedMonthlyChange picks one of three layouts (1, 2
 * or any other value), which differ in x-axis padding and label spacing.
 */
internal class PriceTrendChartDrawer(
    private val selectedMonthlyChange: Int,
    private val entries: List<Offset>,
    private val yMax: Float?,
    private val yMin: Float?,
    private val xValues: Map<Float, String>,
    private val priceTrendType: PriceTrendType,
    private val context: Context,
    private val paintYLabel: Paint,
    private val yMiddle: Float,
    private val plotColor: Color,
    private val displayState: MutableState<Boolean>,
    private val xPosition: MutableFloatState,
    private val yPosition: MutableFloatState,
    private val infoCardBackground: Color,
    private val yValues: Map<Float, Float>,
    private val yPositionForXAxisLabel: Float,
    private val angle: Float,
    private val paintXLabel: Paint
) : Lambda<Unit>(1),
    Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
       val canvasSize = Rect(Offset.Zero, drawScope.size)
       // Extra width handed to the point transform for each layout: 90 for layout 1, 35 for layout
       // 2 and 160 otherwise. For example, a 1000 px wide canvas in layout 1 maps entries over
       // 1090 px.
       val xAxisPadding = if (selectedMonthlyChange == 1) 90 else if (selectedMonthlyChange == 2) 35 else 160
       // The plot area ends 100 px above the canvas bottom, matching the bottom guide line, which
       // leaves room for the x-axis labels below it.
       val transformedEntries =
          transformEntriesToPoints(entries, yMax!!, yMin!!, canvasSize.height - 100, canvasSize.width + xAxisPadding)
       val xAxisStep: Float = if (xValues.entries.size > 13) canvasSize.size.width / 8 else canvasSize.size.width / xValues.size
       val composeCanvas = drawScope.drawContext.canvas
       if (selectedMonthlyChange == 1) {
          var monthLabelStartX: Float = 50f
          for (entry in xValues.entries) {
             // Each label gets its own save/translate/rotate/restore block, so the rotation by
             // angle turns around that label's own start point and does not carry over to the next
             // label.
             drawScope.drawContext.canvas.nativeCanvas.save()
             drawScope.drawContext.canvas.nativeCanvas.translate(monthLabelStartX, yPositionForXAxisLabel)
             drawScope.drawContext.canvas.nativeCanvas.rotate(angle)
             drawScope.drawContext.canvas.nativeCanvas.drawText(entry.value, 0f, 0f, paintXLabel)
             drawScope.drawContext.canvas.nativeCanvas.restore()

             val measuredTextWidth: Float = paintXLabel.measureText(entry.value)
             // In this layout the labels sit back to back: the next start is the previous start
             // plus the measured text width, with no gap.
             monthLabelStartX += measuredTextWidth
          }
       } else if (selectedMonthlyChange == 2) {
          val bucketPaint: Paint = paintXLabel
          // LinkedHashMap keeps insertion order, so the chosen labels are drawn left to right.
          val labelToMonth: LinkedHashMap<Float, String> = LinkedHashMap()
          // Only every fifth label is shown, plus the last one
          for (i in 0 until xValues.entries.size - 1 step 5) {
             val entry = xValues.entries.elementAt(i)
             labelToMonth.put(entry.key, entry.value)
          }

          // xValues must not be empty here, because last() throws on an empty collection.
          val lastEntry = xValues.entries.last()
          labelToMonth.put(lastEntry.key, lastEntry.value)

          var monthLabelStartX: Float = 55f
          for (entry in labelToMonth.entries) {
             drawScope.drawContext.canvas.nativeCanvas.save()
             drawScope
                .drawContext
                .canvas
                .nativeCanvas
                .translate(monthLabelStartX, yPositionForXAxisLabel)
             drawScope.drawContext.canvas.nativeCanvas.rotate(angle)
             drawScope
                .drawContext
                .canvas
                .nativeCanvas
                .drawText(entry.value, 0f, 0f, bucketPaint)
             drawScope.drawContext.canvas.nativeCanvas.restore()

             // Each label in this layout is followed by a 30 px gap.
             monthLabelStartX += bucketPaint.measureText(entry.value) + 30f
          }
       } else {
          var monthLabelStartX: Float = 50f
          for (entry in xValues.entries) {
             drawScope.drawContext.canvas.nativeCanvas.save()
             drawScope.drawContext.canvas.nativeCanvas.translate(monthLabelStartX, yPositionForXAxisLabel)
             drawScope.drawContext.canvas.nativeCanvas.rotate(angle)
             drawScope.drawContext.canvas.nativeCanvas.drawText(entry.value, 0f, 0f, paintXLabel)
             drawScope.drawContext.canvas.nativeCanvas.restore()

             // Each label in this layout is followed by a 50 px gap.
             monthLabelStartX += paintXLabel.measureText(entry.value) + 50f
          }
       }

       // The top guide at y = 20 is labelled with yMax. The middle guide at height / 2 − 35 is
       // labelled with yMiddle, and the bottom guide at height − 100 with yMin, each label drawn
       // 10 px above its line. On a 600 px tall canvas the guides fall at 20, 265 and 500.
       drawScope
          .drawContext
          .canvas
          .nativeCanvas
          .drawText(
             generateYLabel(yMax, priceTrendType, context),
             canvasSize.width - 10,
             5f,
             paintYLabel
          )
       drawScope.drawLine(
          brush = SolidColor(TorlenorColors.chartLineColor),
          start = Offset(0f, 20f),
          end = Offset(canvasSize.width, 20f),
          strokeWidth = 2f
       )
       drawScope.drawLine(
          brush = SolidColor(TorlenorColors.chartLineColor),
          start = Offset(0f, canvasSize.height / 2 - 35),
          end = Offset(canvasSize.width, canvasSize.height / 2 - 35),
          strokeWidth = 2f
       )
       drawScope
          .drawContext
          .canvas
          .nativeCanvas
          .drawText(
             generateYLabel(yMiddle, priceTrendType, context),
             canvasSize.width - 10,
             canvasSize.height / 2 - 45,
             paintYLabel
          )

       drawScope.drawLine(
          brush = SolidColor(TorlenorColors.chartLineColor),
          start = Offset(0f, canvasSize.height - 100),
          end = Offset(canvasSize.width, canvasSize.height - 100),
          strokeWidth = 2f
       )
       drawScope
          .drawContext
          .canvas
          .nativeCanvas
          .drawText(
             generateYLabel(yMin, priceTrendType, context),
             canvasSize.width - 10,
             canvasSize.height - 110,
             paintYLabel
          )
       if (transformedEntries.isNotNullNorEmpty()) {
          val path = Path()
          path.reset()
          path.moveTo(
             transformedEntries.first().x,
             transformedEntries.first().y
          )

          // Segments join consecutive points in list order, so entries must be sorted by x for the
          // line to run left to right.
          for (i in 0 until transformedEntries.size - 1) {
             path.lineTo(
                transformedEntries[i + 1].x,
                transformedEntries[i + 1].y
             )
          }

          // Points are drawn as 13 px markers first, then the 3 px line is drawn over them, both
          // in plotColor.
          drawScope.drawPoints(
             points = transformedEntries,
             pointMode = PointMode.Companion.b(),
             color = plotColor,
             strokeWidth = 13f,
             cap = StrokeCap.Companion.b()
          )
          drawScope.drawPath(
             path = path,
             color = plotColor,
             style = Stroke(width = 3f, cap = StrokeCap.Companion.c())
          )

          // maxX is the rightmost plotted x, so the filled area stops below the last point instead
          // of spanning the full width. Because it starts at 0, points with negative x never move
          // it.
          var maxX: Float = 0f

          for (element in transformedEntries) {
             if (element.x > maxX) {
                maxX = element.x
             }
          }

          // Closes the plotted line down to the bottom edge to fill the area below it
          val fillPath = android.graphics.Path(path.asAndroidPath()).asComposePath()
          // The filled shape is built on a copy, leaving the line path unchanged. From the last
          // point it goes straight down to the canvas bottom at maxX, then left to x = 0, and
          // close() returns to the first point.
          fillPath.lineTo(maxX, canvasSize.height)
          fillPath.lineTo(0f, canvasSize.height)
          fillPath.close()
          // The fill fades from plotColor at 30% alpha at the top to the second colour at endY =
          // height − 100. Below endY the end colour holds.
          drawScope.drawPath(
             path = fillPath,
             brush = Brush.verticalGradient(
                colors = listOf(
                   plotColor.copy(alpha = 0.3f),
                   Color.Companion.f()
                ),
                endY = canvasSize.height - 100
             )
          )
          // The info card is drawn only while the touch handler has set displayState.
          if (displayState.value) {
             // Index of the entry closest to the tapped point, or the first one
             var xValue: Int = 0
             for (entry in entries) {
                // The tap is mapped into entry space with the same bounds and padding as the drawn
                // points. The first entry within 400 of the mapped point ends the search, and its
                // mapped x, truncated to an Int, becomes the index into xValues and yValues.
                val tapEntryPoint = transformTapPointToEntryPoint(
                   Offset(xPosition.floatValue, yPosition.floatValue),
                   entries.size,
                   yMax!!,
                   yMin!!,
                   canvasSize.height - 100,
                   canvasSize.width + xAxisPadding
                )
                if (isOffsetCloseToOffset(tapEntryPoint, entry, 400f)) {
                   xValue = tapEntryPoint.x.toInt()
                   break
                }
             }

             // The card's top-left is (x − 110, y − 25). Clamping x to at least 100 and y to at
             // least 50 keeps that corner at or beyond (−10, 25). The clamped values are written
             // back to the shared state.
             if (xPosition.floatValue < 100.0f) {
                xPosition.floatValue = 100.0f
             }

             if (yPosition.floatValue < 50.0f) {
                yPosition.floatValue = 50.0f
             }

             // The card is a 200 × 100 px rounded rectangle with a 15 px corner radius, spanning
             // from x − 110 to x + 90.
             drawScope.drawRoundRect(
                color = infoCardBackground,
                topLeft = Offset(xPosition.floatValue - 110, yPosition.floatValue - 25),
                size = Size(200.0f, 100.0f),
                cornerRadius = CornerRadius(15.0f, 15.0f)
             )
             // elementAtOrNull returns null when the index is past the end, so the x label is
             // skipped instead of throwing.
             val xEntry = xValues.entries.elementAtOrNull(xValue)
             if (xEntry != null) {
                composeCanvas
                   .nativeCanvas
                   .drawText(
                      xEntry.value,
                      xPosition.floatValue + 75,
                      yPosition.floatValue + 20,
                      paintYLabel
                   )
             }

             // The same index selects the y value, which generateYLabel formats and which is drawn
             // 35 px below the x label.
             val yEntry = yValues.entries.elementAtOrNull(xValue)
             if (yEntry != null) {
                composeCanvas
                   .nativeCanvas
                   .drawText(
                      generateYLabel(yEntry.value, priceTrendType, context),
                      xPosition.floatValue + 75,
                      yPosition.floatValue + 55,
                      paintYLabel
                   )
             }

             return
          }
       }
    }
}
