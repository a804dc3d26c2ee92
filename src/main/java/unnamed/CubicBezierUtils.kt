/*
 * Precomputes lookup tables for a cubic Bezier curve by bisection at evenly spaced sample values.
 * One coordinate uses control values 0.175 and 0.35, and the other uses 0.5 and 1.0.
 * createEasingState separately wraps a FlingDecayAnimation for the given density in an
 * EasingState.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.abs

/**
 * Both arrays need at least nbSamples + 1 slots, because index nbSamples is set to 1 after the
 * loop.
 */
fun fillCubicBezierTables(splinePositions: FloatArray, splineTimes: FloatArray, nbSamples: Int) {
    computeCubicBezierTables(splinePositions, splineTimes, nbSamples)
}

// Bisects the cubic curve for each sample; the lower bounds carry over between samples.
private fun computeCubicBezierTables(splinePositions: FloatArray, splineTimes: FloatArray, nbSamples: Int) {
    var xMin = 0.0f
    var yMin = 0.0f
    for (i in 0 until nbSamples) {
        val alpha: Float = i.toFloat() / nbSamples

        var xMax = 1.0f
        var x = 0.0f
        var oneMinusX = 0.0f
        var coefX = 0.0f
        var cubeX = 0.0f
        while (true) {
            // Halves [xMin, xMax] until the curve is within 1e-5 of alpha. For alpha 0.5, the
            // first midpoint 0.5 gives tx = 0.321875, which is below alpha, so xMin becomes 0.5.
            x = (xMax - xMin) / 2.0f + xMin
            oneMinusX = 1.0f - x
            coefX = x * 3.0f * oneMinusX
            cubeX = x * x * x
            val tx = (oneMinusX * 0.175f + x * 0.35000002f) * coefX + cubeX
            if (abs(tx - alpha) < 1e-5) break
            if (tx > alpha) xMax = x else xMin = x
        }
        // Evaluates the 0.5/1.0 coordinate at the x just found. The second loop swaps the roles of
        // the two control pairs.
        splinePositions[i] = coefX * (oneMinusX * 0.5f + x) + cubeX

        var yMax = 1.0f
        var y = 0.0f
        var oneMinusY = 0.0f
        var coefY = 0.0f
        var cubeY = 0.0f
        while (true) {
            y = (yMax - yMin) / 2.0f + yMin
            oneMinusY = 1.0f - y
            coefY = y * 3.0f * oneMinusY
            cubeY = y * y * y
            val dy = (oneMinusY * 0.5f + y) * coefY + cubeY
            if (abs(dy - alpha) < 1e-5) break
            if (dy > alpha) yMax = y else yMin = y
        }
        splineTimes[i] = coefY * (oneMinusY * 0.175f + y * 0.35000002f) + cubeY
    }
    splineTimes[nbSamples] = 1.0f
    splinePositions[nbSamples] = 1.0f
}

fun <T> createEasingState(density: Density): EasingState<T> {
    val animation = FlingDecayAnimation(density)
    return easingStateOf(animation)
}
