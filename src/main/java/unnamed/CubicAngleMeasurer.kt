package unnamed

import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.angle
import androidx.graphics.shapes.findMinimum
import androidx.graphics.shapes.positiveModulo
import androidx.graphics.shapes.twoPi
import androidx.graphics.shapes.x
import androidx.graphics.shapes.y
import kotlin.math.abs

/**
 * A [CubicMeasurer] that measures a Cubic by the angle its anchor points span around a center
 * point.
 */
internal class CubicAngleMeasurer(val centerX: Float, val centerY: Float) : CubicMeasurer {
    override fun measureLength(c: Cubic): Float {
        val angle0 = angle(c.anchor0X - centerX, c.anchor0Y - centerY)
        val angle1 = angle(c.anchor1X - centerX, c.anchor1Y - centerY)
        // positiveModulo keeps the sweep in [0, 2π). For example, going from 350° to 10° measures
        // 20°, not -340°.
        var diff = positiveModulo(angle1 - angle0, twoPi)
        // An angle this close to a full turn is treated as 0.
        if (diff > twoPi - 0.0001f) {
            diff = 0.0f
        }
        return diff
    }

    override fun measurePartialLength(c: Cubic, distance: Float): Float {
        val startAngle = angle(c.anchor0X - centerX, c.anchor0Y - centerY)
        // Find the t at which the angle swept from the start point matches distance.
        val t = findMinimum(0f, 1f, 1e-5f) { distanceToAngle(c, startAngle, distance, it) }
        return t
    }

    /**
     * Returns how far the angle swept from [startAngle] to the point at [t] on the cubic is
     * from [outAngle].
     */
    private fun distanceToAngle(
        c: Cubic,
        startAngle: Float,
        outAngle: Float,
        t: Float,
    ): Float {
        val p = c.pointOnCurve(t)
        val angle = angle(p.x - centerX, p.y - centerY)
        // This is the absolute gap between the swept angle and the target. At t = 0 the sweep is
        // 0, so the gap equals outAngle.
        return abs(positiveModulo(angle - startAngle, twoPi) - outAngle)
    }
}
