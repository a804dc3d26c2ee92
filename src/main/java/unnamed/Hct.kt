package unnamed

import androidx.compose.material3.internal.colorUtil.CamUtils
import androidx.core.graphics.ColorUtils
import kotlin.math.*

/**
 * A color in the CAM16 color appearance model, together with its CAM16-UCS coordinates.
 */
class Hct {
    /** CAM16 hue */
    val hue: Float

    /** CAM16 chroma */
    val chroma: Float

    /** CAM16 lightness (J) */
    val lightness: Float

    /** CAM16 colorfulness */
    val colorfulness: Float

    /** CAM16 saturation */
    val saturation: Float

    /** J* part of CAM16-UCS */
    var jStar: Float
        private set

    /** a* part of CAM16-UCS */
    val aStar: Float

    /** b* part of CAM16-UCS */
    val bStar: Float

    constructor(hue: Float, chroma: Float, lightness: Float, colorfulness: Float, saturation: Float, jStar: Float, aStar: Float, bStar: Float) {
        this.hue = hue
        this.chroma = chroma
        this.lightness = lightness
        this.colorfulness = colorfulness
        this.saturation = saturation
        this.jStar = jStar
        this.aStar = aStar
        this.bStar = bStar
    }

    /** Color difference to another color, derived from the Euclidean distance in CAM16-UCS coordinates. */
    fun distanceTo(other: Hct): Float {
        val dJStar: Float = jStar - other.jStar
        val dAStar: Float = aStar - other.aStar
        val dBStar: Float = bStar - other.bStar
        // dE is 1.41 * dE'^0.63, so the result grows slower than linear distance. For example, dE'
        // = 1 gives 1.41, and dE' = 0 gives 0.
        val dEPrime: Double = Math.sqrt((dJStar * dJStar + dAStar * dAStar + dBStar * dBStar).toDouble())
        val dE: Double = 1.41 * Math.pow(dEPrime, 0.63)
        return dE.toFloat()
    }

    /**
     * ARGB representation of the color in the given viewing conditions.
     */
    fun toArgb(viewingConditions: ViewingConditions): Int {
        // Here t plays the part of alpha in fromIntInViewingConditions, where chroma = alpha *
        // sqrt(J / 100). The guard avoids dividing by sqrt(0) when lightness is 0, and zero chroma
        // gives 0 either way.
        val t: Float = if (chroma != 0.0f && lightness != 0.0f) chroma / Math.sqrt((lightness / 100.0f).toDouble()).toFloat() else 0.0f
        val alpha: Float = Math.pow(
            (t / Math.pow((1.64f - Math.pow(0.29f.toDouble(), viewingConditions.n.toDouble()).toFloat()).toDouble(), 0.73f.toDouble()).toFloat()).toDouble(),
            (1.0f / 0.9f).toDouble()
        ).toFloat()
        val hueRadians: Float = hue * 3.1415927f / 180.0f
        // Same value as the forward eHue: the 360-degree shift applied there leaves the cosine
        // unchanged, so none is needed here.
        val eHue: Float = (Math.cos((2.0f + hueRadians).toDouble()).toFloat() + 3.8f) * 0.25f
        // Inverts J = 100 * (A / aw)^(c * z), giving the achromatic response A = aw * (J / 100)^(1
        // / (c * z)).
        val ac: Float = viewingConditions.aw * Math.pow((lightness / 100.0f).toDouble(), (1.0f / viewingConditions.c / viewingConditions.z).toDouble()).toFloat()
        val p1: Float = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb
        val p2: Float = ac / viewingConditions.nbb
        val hSin: Float = Math.sin(hueRadians.toDouble()).toFloat()
        val hCos: Float = Math.cos(hueRadians.toDouble()).toFloat()
        val gamma: Float = (0.305f + p2) * 23.0f * alpha / (p1 * 23.0f + 11.0f * alpha * hCos + alpha * 108.0f * hSin)
        val a: Float = hCos * gamma
        val b: Float = gamma * hSin
        val p2Scaled: Float = p2 * 460.0f
        val rA: Float = (451.0f * a + p2Scaled + 288.0f * b) / 1403.0f
        val gA: Float = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f
        val bA: Float = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f

        // Undo the chromatic adaptation
        val rCBase: Float = Math.max(0.0f, abs(rA) * 27.13f / (400.0f - abs(rA)))
        // signum restores the sign dropped by abs, undoing the forward 400 * x / (x + 27.13) on
        // both sides of zero.
        val rC: Float = Math.signum(rA) * (100.0f / viewingConditions.fl) * Math.pow(rCBase.toDouble(), (1.0f / 0.42f).toDouble()).toFloat()
        val gCBase: Float = Math.max(0.0f, abs(gA) * 27.13f / (400.0f - abs(gA)))
        val gC: Float = Math.signum(gA) * (100.0f / viewingConditions.fl) * Math.pow(gCBase.toDouble(), (1.0f / 0.42f).toDouble()).toFloat()
        val bCBase: Float = Math.max(0.0f, abs(bA) * 27.13f / (400.0f - abs(bA)))
        val bC: Float = Math.signum(bA) * (100.0f / viewingConditions.fl) * Math.pow(bCBase.toDouble(), (1.0f / 0.42f).toDouble()).toFloat()
        // Dividing by rgbD reverses the multiplication by rgbD in the forward "discount
        // illuminant" step.
        val lR: Float = rC / viewingConditions.rgbD[0]
        val lG: Float = gC / viewingConditions.rgbD[1]
        val lB: Float = bC / viewingConditions.rgbD[2]
        val matrix: Array<FloatArray> = CamUtils.CAM16RGB_TO_XYZ
        val x: Float = matrix[0][0] * lR + matrix[0][1] * lG + matrix[0][2] * lB
        val y: Float = matrix[1][0] * lR + matrix[1][1] * lG + matrix[1][2] * lB
        val z: Float = lR * matrix[2][0] + lG * matrix[2][1] + lB * matrix[2][2]
        val argb: Int = ColorUtils.b(x.toDouble(), y.toDouble(), z.toDouble())
        return argb
    }

    /** ARGB representation of the color, assuming the color was viewed in default viewing conditions.  */
    fun toArgb(): Int {
        return toArgb(ViewingConditions.DEFAULT)
    }

    companion object {
        /**
         * Create an HCT color from an ARGB integer representation.
         *
         * @param argb ARGB representation of a color.
         * @return HCT representation of a color in default viewing conditions
         */
        fun fromInt(argb: Int): Hct {
            return fromIntInViewingConditions(argb, ViewingConditions.DEFAULT)
        }

        /**
         * Converts ARGB to CAM16 and CAM16-UCS in the given viewing conditions. toArgb with the
         * same conditions runs these steps in reverse.
         */
        fun fromIntInViewingConditions(argb: Int, viewingConditions: ViewingConditions): Hct {
            // Transform ARGB int to CAM16
            val xyz: FloatArray = CamUtils.xyzFromInt(argb)
            val matrix: Array<FloatArray> = CamUtils.XYZ_TO_CAM16RGB
            val x: Float = xyz[0]
            val y: Float = xyz[1]
            val z: Float = xyz[2]
            val rT: Float = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z
            val gT: Float = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z
            val bT: Float = x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2]

            // Discount illuminant
            val rD: Float = viewingConditions.rgbD[0] * rT
            val gD: Float = viewingConditions.rgbD[1] * gT
            val bD: Float = viewingConditions.rgbD[2] * bT

            // Chromatic adaptation
            val rAF: Float = Math.pow((viewingConditions.fl * abs(rD) / 100.0f).toDouble(), 0.42f.toDouble()).toFloat()
            val gAF: Float = Math.pow((viewingConditions.fl * abs(gD) / 100.0f).toDouble(), 0.42f.toDouble()).toFloat()
            val bAF: Float = Math.pow((viewingConditions.fl * abs(bD) / 100.0f).toDouble(), 0.42f.toDouble()).toFloat()
            // Maps into (-400, 400), since x / (x + 27.13) < 1. For example, rAF = 27.13 gives
            // 200.
            val rA: Float = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f)
            val gA: Float = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f)
            val bA: Float = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f)

            // redness-greenness
            val a: Float = (rA * 11.0f + -12.0f * gA + bA) / 11.0f
            // yellowness-blueness
            val b: Float = (rA + gA - bA * 2.0f) / 9.0f

            // auxiliary components
            val u: Float = (rA * 20.0f + gA * 20.0f + 21.0f * bA) / 20.0f
            val p2: Float = (rA * 40.0f + gA * 20.0f + bA) / 20.0f

            // hue
            val atanDegrees: Float = Math.atan2(b.toDouble(), a.toDouble()).toFloat() * 180.0f / 3.1415927f
            // Normalises hue to [0, 360).
            val hue = if (atanDegrees < 0) atanDegrees + 360.0f else if (atanDegrees >= 360) atanDegrees - 360.0f else atanDegrees
            val hueRadians: Float = hue * 3.1415927f / 180.0f

            // CAM16 lightness
            val J: Float = Math.pow((p2 * viewingConditions.nbb / viewingConditions.aw).toDouble(), (viewingConditions.c * viewingConditions.z).toDouble()).toFloat() * 100.0f

            // CAM16 chroma, colorfulness, and saturation.
            val huePrime: Float = if (hue < 20.14) hue + 360.0f else hue
            val eHue: Float = (Math.cos((huePrime * 3.1415927f / 180.0f + 2.0f).toDouble()).toFloat() + 3.8f) * 0.25f
            val t: Float = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * Math.sqrt((a * a + b * b).toDouble()).toFloat() / (u + 0.305f)
            val alpha: Float = Math.pow(t.toDouble(), 0.9f.toDouble()).toFloat() *
                Math.pow((1.64f - Math.pow(0.29f.toDouble(), viewingConditions.n.toDouble()).toFloat()).toDouble(), 0.73f.toDouble()).toFloat()
            // For example, J = 25 gives chroma = alpha * 0.5.
            val chroma: Float = alpha * Math.sqrt((J / 100.0f).toDouble()).toFloat()
            val colorfulness: Float = chroma * viewingConditions.flRoot
            val saturation: Float = Math.sqrt((alpha * viewingConditions.c / (viewingConditions.aw + 4.0f)).toDouble()).toFloat() * 50.0f

            // CAM16-UCS components
            val jstar: Float = (1.7f * J / (1.0f + 0.007f * J))
            // M* = ln(1 + 0.0228 * M) / 0.0228; 43.85965 is 1 / 0.0228. Zero colorfulness gives M*
            // = 0.
            val mstar: Float = Math.log((0.0228f * colorfulness + 1.0f).toDouble()).toFloat() * 43.85965f
            // Polar (M*, hue) to Cartesian (a*, b*).
            val astar: Float = (mstar * Math.cos(hueRadians.toDouble()).toFloat())
            val bstar: Float = (mstar * Math.sin(hueRadians.toDouble()).toFloat())
            return Hct(hue, chroma, J, colorfulness, saturation, jstar, astar, bstar)
        }

        /**
         * @param j CAM16 lightness
         * @param c CAM16 chroma
         * @param h CAM16 hue
         */
        fun fromJch(j: Float, c: Float, h: Float): Hct {
            return fromJchInViewingConditions(j, c, h, ViewingConditions.DEFAULT)
        }

        /**
         * @param j CAM16 lightness
         * @param c CAM16 chroma
         * @param h CAM16 hue
         */
        fun fromJchInViewingConditions(
            j: Float,
            c: Float,
            h: Float,
            viewingConditions: ViewingConditions
        ): Hct {
            val m: Float = c * viewingConditions.flRoot
            // With j = 0, c / 0 yields Infinity, or NaN when c is also 0, and s carries that
            // value.
            val s: Float = Math.sqrt((c / Math.sqrt(j / 100.0).toFloat() * viewingConditions.c / (viewingConditions.aw + 4.0f)).toDouble()).toFloat() * 50.0f
            val mstar: Float = Math.log(m * 0.0228 + 1.0).toFloat() * 43.85965f
            val hueRadians: Double = (3.1415927f * h / 180.0f).toDouble()
            val jstar = (1.7f * j / (1.0f + 0.007f * j))
            val astar: Float = mstar * Math.cos(hueRadians).toFloat()
            val bstar: Float = mstar * Math.sin(hueRadians).toFloat()
            return Hct(h, c, j, m, s, jstar, astar, bstar)
        }

        /**
         * Find an sRGB color with the given hue, chroma, and tone in default viewing conditions.
         *
         * @param hue 0 <= hue < 360; invalid values are corrected.
         * @param chroma 0 <= chroma < ?; Informally, colorfulness. Invalid values are corrected.
         * @param lstar 0 <= lstar <= 100; Invalid values are corrected.
         */
        fun solveToInt(hue: Float, chroma: Float, lstar: Float): Int {
            return solveToIntInViewingConditions(hue, chroma, lstar, ViewingConditions.DEFAULT)
        }

        /**
         * Find an sRGB color with the given hue, chroma, and tone in the given viewing conditions.
         *
         * @param hue 0 <= hue < 360; invalid values are corrected.
         * @param chroma 0 <= chroma < ?; Informally, colorfulness. The color returned may be lower than
         * the requested chroma.
         * @param lstar 0 <= lstar <= 100; Invalid values are corrected.
         */
        fun solveToIntInViewingConditions(
            hue: Float,
            chroma: Float,
            lstar: Float,
            viewingConditions: ViewingConditions,
        ): Int {
            // Default conditions go to HctSolver; all other conditions use the binary search
            // below.
            if (viewingConditions == ViewingConditions.DEFAULT) {
                return HctSolver.solveToInt(hue, chroma, lstar)
            }
            // Chroma below 1, or L* rounding to 0 or 100 (99.5 already rounds to 100), yields the
            // gray for that L* alone.
            if (chroma < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
                return CamUtils.intFromLstar(lstar)
            }
            // Clamps hue into [0, 360]; 360 itself is kept.
            val clampedHue = if (hue < 0.0f) 0.0f else Math.min(360.0f, hue)
            var high: Float = chroma
            var mid: Float = chroma
            var low = 0.0f
            var isFirstLoop = true
            var answer: Hct? = null
            // Binary search for the highest chroma that still yields a color
            while (abs((low - high).toDouble()) >= 0.4f) {
                val possibleAnswer: Hct? = findCam(clampedHue, mid, lstar)
                // The first pass tries the full requested chroma and returns at once if it exists.
                // Otherwise bisection starts at chroma / 2.
                if (isFirstLoop) {
                    if (possibleAnswer != null) {
                        return possibleAnswer.toArgb(viewingConditions)
                    }
                    mid = low + (high - low) / 2.0f
                    isFirstLoop = false
                    continue
                }
                if (possibleAnswer == null) {
                    high = mid
                } else {
                    low = mid
                    answer = possibleAnswer
                }
                mid = low + (high - low) / 2.0f
            }
            // If no chroma in the search produced a color, falls back to the gray for L*.
            return if (answer == null) CamUtils.intFromLstar(lstar) else answer.toArgb(viewingConditions)
        }

        /**
         * Binary search over CAM16 lightness for a color of the given hue and chroma whose L* is
         * close to [lstar]; null if none is found.
         */
        fun findCam(hue: Float, chroma: Float, lstar: Float): Hct? {
            var high: Float = 100.0f
            var low = 0.0f
            var bestDeltaL: Float = 1000.0f
            var bestDeltaChroma: Float = 1000.0f
            var answer: Hct? = null
            // Halving 100 until the interval is at most 0.01 takes 14 passes: 100 / 2^14 is about
            // 0.006.
            while (abs((low - high).toDouble()) > 0.01f) {
                val mid: Float = (high - low) / 2.0f + low
                // Always uses default viewing conditions, whatever conditions the caller of
                // solveToIntInViewingConditions passed.
                val possibleArgb: Int = fromJch(mid, chroma, hue).toArgb()
                val possibleLstar: Float = CamUtils.lstarFromInt(possibleArgb)
                val deltaL = abs((lstar - possibleLstar).toDouble()).toFloat()
                if (deltaL < 0.2f) {
                    val potentialSolutionHCT: Hct = fromInt(possibleArgb)
                    // Measures hue drift: the realised color against the same J and chroma at the
                    // requested hue. A candidate is accepted only if this is at most 1.
                    val potentialDeltaChroma: Float = potentialSolutionHCT.distanceTo(fromJch(potentialSolutionHCT.lightness, potentialSolutionHCT.chroma, hue))
                    if (potentialDeltaChroma <= 1.0f) {
                        // Each acceptance replaces the previous answer, so the last accepted
                        // candidate is returned.
                        bestDeltaL = deltaL
                        bestDeltaChroma = potentialDeltaChroma
                        answer = potentialSolutionHCT
                    }
                }
                // Stops early only on an exact match of both L* and chroma.
                if (bestDeltaL == 0f && bestDeltaChroma == 0f) {
                    break
                }
                // Steers by L*, relying on L* rising as J rises.
                if (possibleLstar < lstar) {
                    low = mid
                } else {
                    high = mid
                }
            }
            return answer
        }
    }
}
