/*
 * Gathers helpers for text styles: building an optional platform style, blending two styles,
 * filling in defaults and resolving text direction against layout direction.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.resolveParagraphStyleDefaults
import androidx.compose.ui.text.resolveSpanStyleDefaults
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.PlatformTextStyle

/**
 * Creates [PlatformTextStyle] according to the current platform used.
 */
fun createPlatformTextStyle(
    platformSpanStyle: PlatformSpanStyle?,
    platformParagraphStyle: PlatformParagraphStyle?
): PlatformTextStyle? {
    return createPlatformTextStyleOrNull(
        platformSpanStyle,
        platformParagraphStyle
    )
}

/**
 * Creates [PlatformTextStyle] according to the current platform used.
 * If the given platform span style and platform paragraph style are
 * both null, it returns null.
 */
fun createPlatformTextStyleOrNull(
    platformSpanStyle: PlatformSpanStyle?,
    platformParagraphStyle: PlatformParagraphStyle?
): PlatformTextStyle? {
    // Returning null when both inputs are null avoids creating a platform style that carries
    // nothing.
    return if (platformSpanStyle == null && platformParagraphStyle == null) {
        null
    } else {
        PlatformTextStyleFactory(platformSpanStyle, platformParagraphStyle)
    }
}

// Returns start * (1-fraction) + stop*fraction
fun lerpTextStyle(
    start: TextStyle,
    stop: TextStyle,
    fraction: Float
): TextStyle {
    // Span and paragraph parts are blended separately; with fraction 0.5, a font size going from
    // 10 sp to 20 sp would come out at 15 sp.
    val spanStyle = TextStyle(
        lerp(start.toSpanStyle(), stop.toSpanStyle(), fraction),
        lerp(start.toParagraphStyle(), stop.toParagraphStyle(), fraction)
    )
    return spanStyle
}

/**
 * Only the span and paragraph parts are resolved; the platform style is carried over unchanged.
 */
fun resolveTextStyleDefaults(
    style: TextStyle,
    layoutDirection: LayoutDirection
) = TextStyle(
    resolveSpanStyleDefaults(style.spanStyle),
    resolveParagraphStyleDefaults(style.paragraphStyle, layoutDirection),
    style.platformStyle
)

/**
 * Content and Unspecified are turned into concrete values using the layout direction; every other
 * direction is returned unchanged.
 */
internal fun resolveTextDirection(
    layoutDirection: LayoutDirection,
    textDirection: TextDirection
): TextDirection =
    when {
        // For example, Content under Rtl becomes ContentOrRtl, which keeps content-based detection
        // with right-to-left as the fallback.
        textDirection == TextDirection.Content ->
            when (layoutDirection) {
                LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                LayoutDirection.Rtl -> TextDirection.ContentOrRtl
            }
        // Unspecified simply follows the layout, so an Ltr layout yields Ltr.
        textDirection == TextDirection.Unspecified ->
            when (layoutDirection) {
                LayoutDirection.Ltr -> TextDirection.Ltr
                LayoutDirection.Rtl -> TextDirection.Rtl
            }
        else -> textDirection
    }
