/*
 * Builds the slider's ContentColors from the current MaterialTheme, letting callers override any
 * of ten colors, and passes all ten in declared order to dk8.
 */
package unnamed

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object SliderColorsDefaults {
    /**
     * Several defaults derive from earlier parameters, so overriding activeTrackColor also changes
     * the defaults of disabledActiveTrackColor, activeTickColor (through contentColorFor) and
     * inactiveTickColor. copy(alpha = x) replaces alpha rather than scaling it: a custom
     * inactiveTrackColor at 0.5 alpha still gives a disabled inactive track at 0.12. The default
     * disabled thumb blends onSurface over surface instead of keeping a translucent color.
     */
    @Composable
    fun colors(
        thumbColor: Color = MaterialTheme.colors.primary,
        disabledThumbColor: Color = MaterialTheme.colors.onSurface
            .copy(ContentAlpha.disabled)
            .compositeOver(MaterialTheme.colors.surface),
        activeTrackColor: Color = MaterialTheme.colors.primary,
        disabledActiveTrackColor: Color = activeTrackColor.copy(alpha = 0.24f),
        inactiveTrackColor: Color = MaterialTheme.colors.onSurface
            .copy(alpha = 0.32f),
        disabledInactiveTrackColor: Color = inactiveTrackColor.copy(alpha = 0.12f),
        activeTickColor: Color = contentColorFor(activeTrackColor).copy(alpha = 0.54f),
        inactiveTickColor: Color = activeTrackColor.copy(alpha = 0.54f),
        disabledActiveTickColor: Color = activeTickColor.copy(alpha = 0.12f),
        disabledInactiveTickColor: Color = disabledInactiveTrackColor.copy(alpha = 0.12f)
    ): ContentColors {
        return dk8(
            thumbColor,
            disabledThumbColor,
            activeTrackColor,
            disabledActiveTrackColor,
            inactiveTrackColor,
            disabledInactiveTrackColor,
            activeTickColor,
            inactiveTickColor,
            disabledActiveTickColor,
            disabledInactiveTickColor
        )
    }
}
