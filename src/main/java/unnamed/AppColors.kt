/*
 * Defines a palette of ARGB color swatches and assembles them into two complete ColorTokens sets,
 * lightColors and darkColors. Each set is built from TextColors, BackgroundColorGroup,
 * StatusColorGroup and IconColors2. Every swatch is a 0xAARRGGBB literal, so the top byte is
 * opacity and the remaining three are red, green and blue. Both sets fill the same constructor
 * slots by position, so slot n in one set is the counterpart of slot n in the other.
 * localAppColors carries the active ColorTokens through composition and falls back to an
 * all-Unspecified set when nothing is provided.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// Swatches
private val deepGreen800 = Color(0xFF012E10)

private val deepGreen900 = Color(0xFF01290E)

/**
 * Public, and used in text, background and icon slots of both token sets, so changing its value
 * recolors both themes at once.
 */
val deepGreen700 = Color(0xFF013A14)

private val mossGreen700 = Color(0xFF346143)

private val mossGreen500 = Color(0xFF678972)

private val mossGreen50 = Color(0xFFE5EBE7)

private val green900 = Color(0xFF002615)

private val green800 = Color(0xFF004C2B)

private val green700 = Color(0xFF006539)

private val green600 = Color(0xFF007341)

val green500 = Color(0xFF007E47)

private val green500Alpha50 = Color(0x7F007E47)

val green400 = Color(0xFF33986C)

private val green300 = Color(0xFF4DA57F)

private val green200 = Color(0xFF66B291)

private val green100 = Color(0xFF99CBB5)

private val green50 = Color(0xFFCCE5DA)

private val green25 = Color(0xFFE5F2ED)

private val sage200 = Color(0xFFD3DCCC)

private val sage600 = Color(0xFF898B83)

private val red900 = Color(0xFF2F1313)

private val red700 = Color(0xFF8C3A3A)

private val red600 = Color(0xFFA44444)

private val red500 = Color(0xFFBB4E4E)

private val red400 = Color(0xFFD35757)

private val red300 = Color(0xFFEA6161)

private val red300Alpha50 = Color(0x7FEA6161)

private val red200 = Color(0xFFEE8181)

private val red100 = Color(0xFFF7C0C0)

private val red50 = Color(0xFFFBDFDF)

private val red25 = Color(0xFFFDF0F0)

private val rose200 = Color(0xFFE7B3AD)

/**
 * Black at alpha 0xCC: 204 / 255 = 0.80, hence the suffix; every blackN and whiteN name follows
 * this opacity percentage, e.g. white68 is 0xAD = 173, and 173 / 255 ≈ 0.68.
 */
val black80 = Color(0xCC000000)

private val sage400 = Color(0xFFB6BAAE)

private val sage100 = Color(0xFFE4E8DA)

/**
 * 0x4C is 76, and 76 / 255 ≈ 0.298, rounded to 30.
 */
val black30 = Color(0x4C000000)

private val black18 = Color(0x2D000000)

private val black12 = Color(0x1E000000)

/**
 * 0x0F is 15, about 5.9% opacity; darkColors uses black6, black12 and black18 in the same slots
 * where lightColors uses white6, white12 and white18.
 */
private val black6 = Color(0x0F000000)

/**
 * Fully transparent black; darkColors uses it where lightColors uses white0, which is also
 * invisible but keeps white RGB, so fades or blends toward the two pass through different
 * intermediate colors.
 */
private val transparent = Color(0x00000000)

/**
 * The number in each grayN name is the channel value as a percent of 255: 0x16 = 22, and 22 / 255
 * ≈ 8.6%, rounded to 9; gray28 is 0x48 = 72, and 72 / 255 ≈ 28.2%.
 */
val gray9 = Color(0xFF161616)

private val gray28 = Color(0xFF484848)

private val gray20 = Color(0xFF343434)

private val gray12 = Color(0xFF1F1F1F)

private val gray16 = Color(0xFF292929)

private val gray8 = Color(0xFF151515)

private val gray4 = Color(0xFF0A0A0A)

private val gray40 = Color(0xFF676767)

private val gray52 = Color(0xFF858585)

private val gray70 = Color(0xFFB3B3B3)

private val gray82 = Color(0xFFD1D1D1)

val gray88 = Color(0xFFE1E1E1)

private val gray91 = Color(0xFFE8E8E8)

private val gray94 = Color(0xFFF0F0F0)

val white = Color(0xFFFFFFFF)

private val white0 = Color(0x00FFFFFF)

private val white6 = Color(0x0FFFFFFF)

private val white12 = Color(0x1EFFFFFF)

private val white18 = Color(0x2DFFFFFF)

val white30 = Color(0x4CFFFFFF)

private val white40 = Color(0x66FFFFFF)

private val white68 = Color(0xADFFFFFF)

private val white74 = Color(0xBCFFFFFF)

private val white80 = Color(0xCCFFFFFF)

private val teal800 = Color(0xFF045D6C)

private val teal950 = Color(0xFF0F2124)

private val teal600 = Color(0xFF3C828E)

private val teal500 = Color(0xFF4BA3B2)

/**
 * 0x33 = 51, and 51 / 255 = 0.20; it fills the same background slot in both token sets, so that
 * slot does not change with the theme.
 */
private val teal500Alpha20 = Color(0x334BA3B2)

private val blue300 = Color(0xFF92BCDF)

private val blue200 = Color(0xFFBED7EC)

private val blue100 = Color(0xFFDBEDF0)

private val blue50 = Color(0xFFEDF6F8)

private val slate600 = Color(0xFF495D64)

private val brown900 = Color(0xFF311B10)

private val sand400 = Color(0xFFBA9F78)

private val sand200 = Color(0xFFDDD2C3)

private val gray73 = Color(0xFFB9BABA)

private val orange700 = Color(0xFFAB5E37)

private val orange400 = Color(0xFFF4864E)

private val yellow200 = Color(0xFFF9E19B)

private val orange100 = Color(0xFFFCDBCA)

private val orange50 = Color(0xFFFDE7DC)

val purple600 = Color(0xFF67458C)

private val purple400 = Color(0xFF957DAF)

private val slateBlue300 = Color(0xFFA7B0CB)

private val sage75 = Color(0xFFE9EDE1)

private val sage50 = Color(0xFFEFF1E9)

private val orange25 = Color(0xFFFEF3EE)


/**
 * As a static composition local, its reads are not tracked one by one, so providing a different
 * ColorTokens recomposes the whole provided subtree. The default factory runs only when the local
 * is read with no provider above.
 */
val localAppColors: ProvidableCompositionLocal<ColorTokens> = staticCompositionLocalOf {
    // Color.Unspecified fills every slot, so a read without a provider gets no usable theme
    // colors, only unset values.
    val unspecified = Color.Unspecified
    // Argument counts must match each constructor: 27 for TextColors, 67 for BackgroundColorGroup, 31
    // for StatusColorGroup and 28 for IconColors2.
    ColorTokens(
        TextColors(
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified
        ),
        BackgroundColorGroup(
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified
        ),
        StatusColorGroup(
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified
        ),
        IconColors2(
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified
        )
    )
}

/**
 * Every argument is a Color, so arguments bind purely by position: swapping two entries still
 * compiles and silently moves colors between roles, and darkColors must keep the same order. This
 * set puts near-black grays (gray4, gray8) in the leading background slots and white or pale sage
 * in the leading text slots. Four entries are inline literals with no swatch of their own:
 * 0xFF21241B twice, then 0xFF282420 and 0xFF412200 at the end of the background group.
 */
val lightColors: ColorTokens = ColorTokens(
    TextColors(
        sage100, deepGreen700, deepGreen900, white, gray9, white, gray94, gray9, white, gray94,
        sage100, sage100, sage400, sage600, slateBlue300, red300, deepGreen700, gray9, white, gray9,
        sage200, green300, slate600, white, sage200, green700, deepGreen700
    ),
    BackgroundColorGroup(
        gray4, gray8, Color(0xFF21241B), black30, black80, gray52, sage100, green500, green900, green400,
        teal950, teal500, red900, red300, brown900, orange400, green400, green500, green200, gray4,
        deepGreen700, mossGreen700, Color(0xFF21241B), white80, white74, white68, gray12, gray4, white6, white12,
        white0, red300, red700, red200, red500, gray16, gray28, deepGreen700, deepGreen800, mossGreen700,
        gray73, yellow200, green800, sage200, red500, blue300, slateBlue300, rose200, yellow200, sand200,
        gray12, purple400, white0, gray8, white, white, green300, black80, gray12, teal500Alpha20,
        white6, white12, white18, white40, black30, Color(0xFF282420), Color(0xFF412200)
    ),
    StatusColorGroup(
        green400, green500, green200, gray9, gray16, gray16, slate600, green400, teal500, green400,
        red300, orange400, gray94, green500, orange400, sage100, green300, white6, white12, white0,
        red300, red200, red500, gray9, gray40, sage100, gray16, red500, teal500, sage100,
        white
    ),
    IconColors2(
        gray9, sage200, sage100, sage400, sage600, green300, slateBlue300, white, gray94, sage100,
        teal500, green400, red300, orange400, gray9, teal500, sage100, purple600, green500, orange400,
        red300, green700, teal500, sand400, deepGreen700, green400, slate600, gray9
    ),
)

/**
 * Matches lightColors slot for slot: the first text slot is deepGreen700 here against sage100
 * there, and the first background slot is white against gray4. The final two background literals,
 * 0xFFFCF3D8 and 0xFFFFD866, pair with 0xFF282420 and 0xFF412200 in lightColors.
 */
val darkColors: ColorTokens = ColorTokens(
    TextColors(
        deepGreen700, sage100, white, gray9, white, gray9, gray40, white, gray9, gray40,
        deepGreen700, deepGreen700, mossGreen700, mossGreen500, purple600, red700, deepGreen700, white, white, white,
        deepGreen700, green600, gray73, white, green500, green25, deepGreen700
    ),
    BackgroundColorGroup(
        white, white, sage75, black30, black80, gray94, deepGreen700, green500, green25, green500,
        blue50, teal500, red25, red700, orange25, orange400, green500, green400, green700, white,
        sage100, sage400, white, white80, white74, white68, gray94, white, black6, black12,
        transparent, red500, red100, red300, red700, gray91, gray82, sage100, sage75, sage400,
        slate600, yellow200, green25, green700, red500, teal500, purple600, red300, orange400, sand400,
        gray94, purple600, gray73, sage75, gray9, white, green600, white80, gray94, teal500Alpha20,
        black6, black12, black18, white40, black30, Color(0xFFFCF3D8), Color(0xFFFFD866)
    ),
    StatusColorGroup(
        green500, green400, green700, white, gray88, gray88, transparent, green500, teal500, green500,
        red700, orange400, gray40, green400, orange400, deepGreen700, green600, black6, black12, transparent,
        red500, red300, red700, white, gray52, deepGreen700, gray88, red400, teal600, deepGreen700,
        white
    ),
    IconColors2(
        white, deepGreen700, deepGreen700, mossGreen700, mossGreen500, green600, purple600, gray9, gray40, deepGreen700,
        teal500, green500, red700, orange400, white, teal500, deepGreen700, purple600, green500, orange400,
        red500, green200, teal800, sand400, deepGreen700, green500, gray73, gray9
    ),
)
