/*
 * Holds a fixed palette of opaque Compose colors, grouped by hue in one object, so callers read
 * shared constants instead of building Color values inline. Every value is written as 0xFF
 * followed by six hex digits, so the alpha byte is always full and only the red, green and blue
 * bytes vary. Several names in different groups hold the same value, such as black and white.
 * Because Color is a value class, those entries compare equal.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Each property is a read-only val, set once when the object is first accessed.
 */
object MaterialColors {
    // Black
    val ColorNone = Color(0xFF000000)
    /**
     * Same value as ColorNone, so comparing the two with == gives true and they cannot be told
     * apart at runtime.
     */
    val ColorNoneAlt = Color(0xFF000000)

    // Red
    val RedDarkDeep = Color(0xFF410E0B)
    /**
     * Pure white, even though it sits among the red tones; the red entries after it run from
     * darkest to lightest.
     */
    val WhiteBright = Color(0xFFFFFFFF)
    val RedDarkMid = Color(0xFF601410)
    val RedMid = Color(0xFF8C1D18)
    val RedBase = Color(0xFFB3261E)
    val RedBright = Color(0xFFDC362E)
    val RedSoft = Color(0xFFE46962)
    val RedPale = Color(0xFFEC928E)
    val RedLightSoft = Color(0xFFF2B8B5)
    val RedLightTint = Color(0xFFF9DEDC)
    val RedWashLight = Color(0xFFFCEEEE)
    val CreamWhite = Color(0xFFFFFBF9)
    /**
     * Black again, equal to ColorNone, whatever its name suggests.
     */
    val NoneDim = Color(0xFF000000)

    // Grey
    val GreyDeepDark = Color(0xFF1D1B20)
    val WhiteSurface = Color(0xFFFFFFFF)
    val GreyDark = Color(0xFF211F26)
    val GreyDarkMid = Color(0xFF2B2930)
    val GreyMid = Color(0xFF322F35)
    val GreyMidHigh = Color(0xFF36343B)
    val GreyLightMid = Color(0xFF3B383E)
    val GreyLightHigh = Color(0xFF48464C)
    /**
     * Darker than the grey entries around it, so the grey group is not sorted by lightness; pick
     * these colors by value, not by where they appear.
     */
    val GreyDeepest = Color(0xFF0F0D13)
    val GreyWarm = Color(0xFF605D64)
    val GreyMutedDark = Color(0xFF79767D)
    val GreyDeepBlack = Color(0xFF141218)
    val GreyLight = Color(0xFF938F96)
    val GreySoft = Color(0xFFAEA9B1)
    val GreyPale = Color(0xFFCAC5CD)
    val GreyPaleAlt = Color(0xFFDED8E1)
    val LavenderPale = Color(0xFFE6E0E9)
    val LavenderLight = Color(0xFFECE6F0)
    val LavenderBright = Color(0xFFF3EDF7)
    val LavenderSoft = Color(0xFFF5EFF7)
    val LavenderTint = Color(0xFFF7F2FA)
    val LavenderWhite = Color(0xFFFEF7FF)
    val LavenderCream = Color(0xFFFFFBFF)

    // Purple grey
    val ColorNoneBlack = Color(0xFF000000)
    val GreyIndigoDeep = Color(0xFF1D1A22)
    val WhiteBase = Color(0xFFFFFFFF)
    val GreyIndigoMid = Color(0xFF322F37)
    val GreyIndigoPale = Color(0xFF49454F)
    val PurpleGreyMid = Color(0xFF605D66)
    val PurpleGreyLight = Color(0xFF79747E)
    val PurpleGreyLighter = Color(0xFF938F99)
    val PurpleGreyPale = Color(0xFFAEA9B4)
    val PurpleGreyPaler = Color(0xFFCAC4D0)
    val PurpleGreyWhite = Color(0xFFE7E0EC)
    val LavenderIce = Color(0xFFF5EEFA)
    val CreamIce = Color(0xFFFFFBFE)

    // Indigo
    val NoneBlack = Color(0xFF000000)
    val IndigoDeep = Color(0xFF21005D)
    val WhitePure = Color(0xFFFFFFFF)
    val IndigoDark = Color(0xFF381E72)
    val IndigoMid = Color(0xFF4F378B)
    val IndigoBase = Color(0xFF6750A4)
    val IndigoLight = Color(0xFF7F67BE)
    val IndigoSoft = Color(0xFF9A82DB)
    val IndigoPale = Color(0xFFB69DF8)
    val IndigoPaler = Color(0xFFD0BCFF)
    val IndigoWhite = Color(0xFFEADDFF)
    val VioletWhite = Color(0xFFF6EDFF)
    val VioletCream = Color(0xFFFFFBFE)

    // Violet
    val NoneBlackAlt = Color(0xFF000000)
    val VioletDeep = Color(0xFF1D192B)
    val WhiteViolet = Color(0xFFFFFFFF)
    val VioletDark = Color(0xFF332D41)
    val VioletMid = Color(0xFF4A4458)
    val VioletBase = Color(0xFF625B71)
    val VioletLight = Color(0xFF7A7289)
    val VioletSoft = Color(0xFF958DA5)
    val VioletPale = Color(0xFFB0A7C0)
    val VioletPaler = Color(0xFFCCC2DC)
    val VioletWhiteAlt = Color(0xFFE8DEF8)
    val VioletIce = Color(0xFFF6EDFF)
    val CreamViolet = Color(0xFFFFFBFE)

    // Rose
    val NoneBlackDeep = Color(0xFF000000)
    val RoseDeep = Color(0xFF31111D)
    val WhiteRose = Color(0xFFFFFFFF)
    val RoseDark = Color(0xFF492532)
    val RoseMid = Color(0xFF633B48)
    val RoseBase = Color(0xFF7D5260)
    val RoseLight = Color(0xFF986977)
    val RoseSoft = Color(0xFFB58392)
    val RosePale = Color(0xFFD29DAC)
    val RosePaler = Color(0xFFEFB8C8)
    val RoseWhite = Color(0xFFFFD8E4)
    val RoseIce = Color(0xFFFFECF1)
    val RoseCream = Color(0xFFFFFBFA)

    // White
    val WhiteCream = Color(0xFFFFFFFF)
}
