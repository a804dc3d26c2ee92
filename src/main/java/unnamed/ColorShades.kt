/*
 * Derives lighter tints of a hex color, either by blending its RGB channels toward white or by
 * adding a fixed amount to each channel. Both paths parse the color with RgbColor.fromHex and
 * format the result with toHex.
 */
package unnamed

import com.usercentrics.sdk.ui.color.UsercentricsShadedColor
import kotlin.math.floor
import kotlin.math.min

object ColorShades {
    private val WHITE = RgbColor(255, 255, 255)

    fun shadedColorOf(baseHexColor: String): UsercentricsShadedColor {
        val baseColor = RgbColor.fromHex(baseHexColor)
        return UsercentricsShadedColor(
            baseColor.toHex(),
            mixWithWhite(baseColor, 0.80),
            mixWithWhite(baseColor, 0.16),
            mixWithWhite(baseColor, 0.02),
        )
    }

    fun brighten(
        baseHexColor: String,
        amount: Double,
    ): String {
        val baseColor = RgbColor.fromHex(baseHexColor)
        // amount is a fraction of the full 0–255 range. For example, red 200 with amount 0.1 gives
        // 225.5, which caps leaves alone and toInt truncates to 225.
        val brightenRatio = amount * 255

        fun Double.caps(): Double {
            return min(255.0, this)
        }
        val brightenedColor = RgbColor(
            red = (baseColor.red + brightenRatio).caps().toInt(),
            green = (baseColor.green + brightenRatio).caps().toInt(),
            blue = (baseColor.blue + brightenRatio).caps().toInt(),
        )
        return brightenedColor.toHex()
    }

    private fun mixWithWhite(
        baseColor: RgbColor,
        percentage: Double,
    ): String {
        // pct and weight undo each other, so w1 equals percentage and w2 is white's share. For
        // example, a base channel of 0 mixed at 0.16 becomes floor(255 * 0.84) = 214.
        val pct = percentage * 2 - 1
        val weight = (pct + 1) / 2.0
        val w1 = weight
        val w2 = 1 - w1

        val color = RgbColor(
            red = floor(baseColor.red * w1 + (WHITE.red * w2)).toInt(),
            green = floor(baseColor.green * w1 + (WHITE.green * w2)).toInt(),
            blue = floor(baseColor.blue * w1 + (WHITE.blue * w2)).toInt(),
        )
        return color.toHex()
    }
}
