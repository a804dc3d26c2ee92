/*
 * Stateless geometry and text helpers for a chart. They build a monotone smoothed line path
 * through screen points and the outline of a tooltip bubble with arrows, choose rounded y-axis
 * tick values and place one label per calendar year. They also format dates and amounts and split
 * entries into runs of non-null values. Date functions always use the Europe/Stockholm zone, so
 * year boundaries and month names follow that local time.
 */
package se.torlenor.android.ui.nest.components.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

import java.text.DecimalFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlin.math.floor

import unnamed.NestGraphEntry
import unnamed.PriceFormats
import unnamed.YearLabel

/**
 * Fritsch–Carlson monotone cubic interpolation: each interior tangent is the harmonic mean of the
 * neighbouring slopes, is zeroed at extrema and is clamped so the curve never overshoots between
 * points. The tangents are then scaled by smoothing and turned into cubic Bézier control points.
 * The points are expected in increasing x.
 */
internal fun buildSmoothedPath(
    points: List<Offset>,
    smoothing: Float = 0.85f
): Path {
    if (points.isEmpty()) return Path()
    // A single point yields only a move, so nothing visible is drawn; two points give a straight
    // segment.
    if (points.size == 1) {
        return Path().apply { moveTo(points[0].x, points[0].y) }
    }
    if (points.size == 2) {
        return Path().apply {
            moveTo(points[0].x, points[0].y)
            lineTo(points[1].x, points[1].y)
        }
    }

    val n = points.size
    val path = Path()
    path.moveTo(points.first().x, points.first().y)

    // Differences between consecutive points
    val dx = FloatArray(n - 1) { i -> points[i + 1].x - points[i].x }
    val dy = FloatArray(n - 1) { i -> points[i + 1].y - points[i].y }

    // Calculate slopes
    val slopes = FloatArray(n - 1) { i ->
        if (dx[i] != 0f) dy[i] / dx[i] else 0f
    }

    // Calculate tangents using Fritsch-Carlson method
    val tangents = FloatArray(n)
    // Endpoints take the slope of their only adjacent segment; a segment whose x-gap is zero was
    // given slope 0 above instead of dividing by zero.
    tangents[0] = slopes[0]
    tangents[n - 1] = slopes[n - 2]

    for (i in 1 until n - 1) {
        val slope1 = slopes[i - 1]
        val slope2 = slopes[i]

        // A sign change or a flat neighbour marks a local peak or valley, so a zero tangent keeps
        // the curve from rising above or dipping below that point.
        if (slope1 * slope2 <= 0) {
            tangents[i] = 0f
        } else {
            // Harmonic mean leans toward the smaller slope: slopes 1 and 3 give 6/4 = 1.5 rather
            // than the arithmetic 2.
            tangents[i] = (2 * slope1 * slope2) / (slope1 + slope2)
        }
    }

    // Ensure monotonicity
    for (i in 0 until n - 1) {
        // A flat segment forces both its ends flat, so the curve cannot bulge between two equal
        // values.
        if (slopes[i] == 0f) {
            tangents[i] = 0f
            tangents[i + 1] = 0f
        } else {
            val alpha = tangents[i] / slopes[i]
            val beta = tangents[i + 1] / slopes[i]
            val distance = alpha * alpha + beta * beta
            // When alpha² + beta² exceeds 9, both are scaled onto the radius-3 circle, the
            // sufficient condition for monotonicity; for example, alpha = beta = 3 gives distance
            // 18, scale 3/√18 ≈ 0.707, and both become about 2.12.
            if (distance > 9) {
                val scale = 3f / kotlin.math.sqrt(distance.toDouble()).toFloat()
                tangents[i] = scale * alpha * slopes[i]
                tangents[i + 1] = scale * beta * slopes[i]
            }
        }
    }

    // Adjust tangents based on smoothing
    for (i in 0 until n) {
        // Any smoothing of 1 or below only shortens tangents, which keeps the monotonicity and
        // pulls the curve toward straight segments; 0 gives a flat tangent at every point.
        tangents[i] *= smoothing
    }

    // Build the curve
    for (i in 0 until n - 1) {
        // Converts Hermite tangents to Bézier control points, each offset by a third of the x-gap
        // horizontally and tangent × that third vertically.
        val deltaX = dx[i] / 3f
        path.cubicTo(
            points[i].x + deltaX,
            points[i].y + tangents[i] * deltaX,
            points[i + 1].x - deltaX,
            points[i + 1].y - tangents[i + 1] * deltaX,
            points[i + 1].x,
            points[i + 1].y
        )
    }

    return path
}

/**
 * Traces one closed outline clockwise: a rounded rectangle with a triangular arrow on its top edge
 * and another on its bottom edge, both centred at pointX. A zero triangle height leaves that edge
 * flat.
 */
internal fun buildTooltipPath(
    tooltipLeft: Float,
    tooltipTop: Float,
    tooltipWidth: Float,
    tooltipHeight: Float,
    cornerRadius: Float,
    triangleWidth: Float,
    topTriHeight: Float,
    bottomTriHeight: Float,
    pointX: Float
): Path {
    val halfArrow = triangleWidth / 2f
    val minArrow = tooltipLeft + cornerRadius + halfArrow
    val maxArrow = tooltipLeft + tooltipWidth - cornerRadius - halfArrow
    // The arrow centre is clamped to the straight part of the edges; with left 0, width 100,
    // radius 8 and triangle width 12 it stays within 14..86. coerceIn throws if the width is below
    // 2 × radius + triangleWidth.
    val ax = pointX.coerceIn(minArrow, maxArrow)

    val aLeft = ax - halfArrow
    val aRight = ax + halfArrow
    val right = tooltipLeft + tooltipWidth
    val bottom = tooltipTop + tooltipHeight

    return Path().apply {
        moveTo(tooltipLeft + cornerRadius, tooltipTop)
        lineTo(aLeft, tooltipTop)
        lineTo(ax, tooltipTop - topTriHeight)
        lineTo(aRight, tooltipTop)
        lineTo(right - cornerRadius, tooltipTop)
        // In y-down screen coordinates, the start angles 270, 0, 90 and 180 with 90° sweeps draw
        // the top-right, bottom-right, bottom-left and top-left corners in clockwise order.
        arcTo(Rect(right - cornerRadius * 2, tooltipTop, right, tooltipTop + cornerRadius * 2), 270f, 90f, false)
        lineTo(right, bottom - cornerRadius)
        arcTo(Rect(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom), 0f, 90f, false)
        lineTo(aRight, bottom)
        lineTo(ax, bottom + bottomTriHeight)
        lineTo(aLeft, bottom)
        lineTo(tooltipLeft + cornerRadius, bottom)
        arcTo(Rect(tooltipLeft, bottom - cornerRadius * 2, tooltipLeft + cornerRadius * 2, bottom), 90f, 90f, false)
        lineTo(tooltipLeft, tooltipTop + cornerRadius)
        arcTo(Rect(tooltipLeft, tooltipTop, tooltipLeft + cornerRadius * 2, tooltipTop + cornerRadius * 2), 180f, 90f, false)
        close()
    }
}

/**
 * The step aims at about a third of the range and is rounded to 1, 2.5, 5 or 10 times a power of
 * ten. The ticks start at a multiple of the step and stop at yMax or after four values. For
 * example, 0..1000 gives approxStep 333.3, magnitude 100, normalized 3.33, step 250, and ticks 0,
 * 250, 500, 750.
 */
internal fun computeYTicks(yMin: Float, yMax: Float): List<Float> {
    val range = yMax - yMin
    // An empty or inverted range returns a single tick at yMin.
    if (range <= 0) return listOf(yMin)
    val approxStep = range / 3f

    // Find a "nice" step size
    val magnitude = Math.pow(10.0, floor(Math.log10(approxStep.toDouble()))).toFloat()
    val normalized = approxStep / magnitude
    val step = when {
        normalized < 1.5f -> magnitude
        normalized < 3.5f -> magnitude * 2.5f
        normalized < 7f -> magnitude * 5f
        else -> magnitude * 10f
    }

    val firstTick = floor(yMin / step) * step
    // A first tick more than 20% of a step below yMin moves up one step: yMin 130 with step 50
    // floors to 100, which is below 120, so the ticks start at 150.
    val adjustedFirst = if (firstTick < yMin - step * 0.2f) firstTick + step else firstTick

    return buildList {
        var tick = adjustedFirst
        while (tick <= yMax && size < 4) {
            add(tick)
            tick += step
        }
    }
}

/**
 * Emits one label for each calendar year from the first entry's year to the last entry's year,
 * placed at January 1 midnight in epoch seconds. The position is clamped into the visible range,
 * so a year starting before minEpoch sits at minEpoch. Entries are expected in date order; if the
 * last year precedes the first, the list is empty.
 */
internal fun computeYearLabels(
    entries: List<NestGraphEntry>,
    minEpoch: Float,
    maxEpoch: Float
): List<YearLabel> {
    if (entries.isEmpty()) return emptyList()
    val zone = ZoneId.of("Europe/Stockholm")
    val firstYear = ZonedDateTime.ofInstant(entries.first().date, zone).year
    val lastYear = ZonedDateTime.ofInstant(entries.last().date, zone).year
    return (firstYear..lastYear).map { year ->
        val jan1 = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, zone).toInstant()
        val epoch = jan1.epochSecond.toFloat()
        YearLabel(year, epoch.coerceIn(minEpoch, maxEpoch))
    }
}

/**
 * Renders the abbreviated month and four-digit year in the default locale; the first character is
 * uppercased because some locales write month abbreviations in lowercase.
 */
internal fun formatTooltipDate(instant: Instant): String {
    val zdt = ZonedDateTime.ofInstant(instant, ZoneId.of("Europe/Stockholm"))
    val fmt = DateTimeFormatter.ofPattern("MMM yyyy")
    return zdt.format(fmt).replaceFirstChar { it.uppercase() }
}

/**
 * Appends the label after a single space to whatever PriceFormats.spaceGrouped produces for the
 * value.
 */
internal fun formatTooltipValue(value: Float, label: String): String {
    val formatted = PriceFormats.spaceGrouped.format(value)
    return "$formatted $label"
}

/**
 * Values of at least one million show as M and values of at least one thousand as k, with one
 * decimal only when the quotient is not whole: 2,500,000 gives "2.5M", 3000 gives "3k", 1500 gives
 * "1.5k". Smaller values, including every negative value, are truncated toward zero, so 999.9
 * gives "999".
 */
internal fun formatYAxisValue(value: Float): String = when {
    value >= 1_000_000f -> {
        val m = value / 1_000_000f
        val fmt = if (m % 1f == 0f) m.toInt().toString() else { val df = DecimalFormat("#.0"); df.format(m) }
        "${fmt}M"
    }
    value >= 1_000f -> {
        val k = value / 1_000f
        val fmt = if (k % 1f == 0f) k.toInt().toString() else { val df = DecimalFormat("#.0"); df.format(k) }
        "${fmt}k"
    }
    else -> value.toInt().toString()
}

/**
 * Groups consecutive entries that have a value into runs, with null values acting as breaks; for
 * example, values [1, null, null, 2, 3, null] give [[1], [2, 3]], and an empty input gives an
 * empty list.
 */
internal fun splitIntoSegments(
    entries: List<NestGraphEntry>
): List<List<NestGraphEntry>> {
    val segments = mutableListOf<MutableList<NestGraphEntry>>()
    segments.add(mutableListOf())
    for (p in entries) {
        if (p.value != null) {
            segments.last().add(p)
        } else if (segments.last().isNotEmpty()) {
            segments.add(mutableListOf())
        }
    }
    // Drops the empty run left by an empty input or by a trailing null.
    return segments.filter { it.isNotEmpty() }
}
