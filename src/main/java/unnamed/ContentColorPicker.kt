package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Picks ripple alpha and content color from the content color and whether the theme is light.
 */
internal object ContentColorPicker {
    fun pickContentColor(contentColor: Color, lightTheme: Boolean): RippleAlpha {
        return if (lightTheme) {
            val fixedTextColor = contentColor.luminance()
            // In a light theme, content luminance above 0.5 counts as bright; exactly 0.5 takes
            // the dark branch.
            if (fixedTextColor > 0.5f) {
                RippleAlphas.ifBright()
            } else {
                RippleAlphas.ifDark()
            }
        } else {
            RippleAlphas.ifNotLight()
        }
    }

    /**
     * Only in a dark theme is dark content (luminance below 0.5) swapped for white; black becomes
     * White, 0.5 stays unchanged.
     */
    fun adjustForContrast(contentColor: Color, lightTheme: Boolean): Color = if (!lightTheme &&
        contentColor.luminance() < 0.5f
    ) {
        Color.White
    } else {
        contentColor
    }
}
