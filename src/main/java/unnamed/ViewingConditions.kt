package unnamed

import androidx.compose.material3.internal.colorUtil.CamUtils
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Parameters of the conditions in which a design is viewed and was created.
 *
 * @param n           Relative background luminance
 * @param aw          Achromatic response to the white point
 * @param nbb         Chromatic background induction factor
 * @param ncb         Chromatic background induction factor, set to equal to [.nbb]
 * @param c           Impact of the surround conditions
 * @param nc          Chromatic induction factor
 * @param rgbD        RGB components of the chromatically adapted white point
 * @param fl          Luminance-level adaptation factor
 * @param flRoot      Fourth root of [.fl]
 * @param z           Base Exponential non-linearity
 */
internal class ViewingConditions private constructor(
    val n: Float,
    val aw: Float,
    val nbb: Float,
    val ncb: Float,
    val c: Float,
    val nc: Float,
    val rgbD: FloatArray,
    val fl: Float,
    val flRoot: Float,
    val z: Float
) {
    /**
     * DEFAULT is computed through create when the companion first loads, so that arithmetic runs
     * only once.
     */
    companion object {
        /**
         * Viewing conditions with the D65 white point, a background with Lstar = 50 and a
         * surround of 2.0.
         */
        val DEFAULT = create(
            CamUtils.WHITE_POINT_D65,
            (CamUtils.yFromLstar(50.0) * 63.66197723675813 / 100.0f).toFloat(),
            50.0f,
            2.0f,
            false
        )

        /**
         * Create ViewingConditions from a simple, physically relevant, set of parameters.
         *
         * @param whitePoint White point, measured in the XYZ color space.
         * @param adaptingLuminance The luminance of the adapting field.
         * @param backgroundLstar The lightness of the areas surrounding the color.
         * @param surround A general description of the lighting surrounding the color.
         * @param discountingIlluminant Whether the eye accounts for the tint of the ambient light.
         * @return ViewingConditions object for calculation of CAM16 appearance dimension
         */
        fun create(
            whitePoint: FloatArray,
            adaptingLuminance: Float,
            backgroundLstar: Float,
            surround: Float,
            discountingIlluminant: Boolean
        ): ViewingConditions {
            val xyzToCam16rgb: Array<FloatArray> = CamUtils.XYZ_TO_CAM16RGB
            // rW, gW and bW are the white point multiplied by the three rows of XYZ_TO_CAM16RGB.
            val rW = (whitePoint[0] * xyzToCam16rgb[0][0]
                    + whitePoint[1] * xyzToCam16rgb[0][1]
                    + whitePoint[2] * xyzToCam16rgb[0][2])
            val gW = (whitePoint[0] * xyzToCam16rgb[1][0]
                    + whitePoint[1] * xyzToCam16rgb[1][1]
                    + whitePoint[2] * xyzToCam16rgb[1][2])
            val bW = (whitePoint[0] * xyzToCam16rgb[2][0]
                    + whitePoint[1] * xyzToCam16rgb[2][1]
                    + whitePoint[2] * xyzToCam16rgb[2][2])
            // f runs from 0.8 upward as surround grows. For example, surround 2.0 gives f = 1.0.
            val f = 0.8f + surround / 10.0f
            // c is interpolated in two linear pieces meeting at f = 0.9. For example, f = 1.0
            // gives t = 1 and c = 0.69.
            val c = if ((f >= 0.9)) lerp(
                0.59f,
                0.69f,
                ((f - 0.9f) * 10.0f)
            ) else lerp(
                0.525f,
                0.59f,
                ((f - 0.8f) * 10.0f)
            )
            var d: Float
            // Discounting the illuminant forces full adaptation. Otherwise d rises with
            // adaptingLuminance.
            if (discountingIlluminant) {
                d = 1.0f
            } else {
                d = f * (1.0f - ((1.0f / 3.6f) * Math.exp(((-adaptingLuminance - 42.0f) / 92.0f).toDouble())
                    .toFloat()))
            }
            // d is clamped to 0..1 so rgbD always blends between no adaptation and full
            // adaptation.
            d = if (d > 1.0f) 1.0f else (if (d < 0.0f) 0.0f else d)
            val nc = f

            // d = 0 makes every factor 1, leaving channels unchanged. d = 1 scales each channel by
            // 100 over its white response.
            val rgbD = floatArrayOf(
                d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d,
                d * (100.0f / bW) + 1.0f - d
            )

            // k shrinks as adaptingLuminance grows, so fl moves from the linear k4 term toward the
            // cube-root term.
            val k = 1.0f / (5.0f * adaptingLuminance + 1.0f)
            val k4 = k * k * k * k
            val k4F = 1.0f - k4
            val fl = (k4 * adaptingLuminance
                    + 0.1f * k4F * k4F * Math.cbrt(5.0f * adaptingLuminance.toDouble())
                .toFloat())

            // n is the background Y relative to the white point's Y. For example, L* 50 gives Y of
            // about 18.4, so n is about 0.184 when white Y is 100.
            val n = (CamUtils.yFromLstar(backgroundLstar.toDouble()).toFloat() / whitePoint[1])
            val z = 1.48f + sqrt(n.toDouble()).toFloat()
            // A smaller n gives a larger nbb. The same value is also passed in as ncb.
            val nbb = 0.725f / n.pow(0.2f)

            val rgbAFactors = floatArrayOf(
                (fl * rgbD[0] * rW / 100.0f).pow(0.42f),
                (fl * rgbD[1] * gW / 100.0f).pow(0.42f),
                (fl * rgbD[2] * bW / 100.0f).pow(0.42f)
            )
            // Each channel is compressed by 400x/(x + 27.13), which stays below 400 for any
            // positive input.
            val rgbA = floatArrayOf(
                (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f)
            )
            // Green counts once, red twice and blue at 0.05 before nbb scaling.
            val aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb

            // flRoot is computed here once so callers do not repeat the fourth root.
            return ViewingConditions(
                n,
                aw,
                nbb,
                nbb,
                c,
                nc,
                rgbD,
                fl,
                fl.toDouble().pow(0.25).toFloat(),
                z
            )
        }
    }
}
