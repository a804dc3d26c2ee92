/*
 * Holds a static composition local that defaults to DefaultValues.defaultValue, plus three fixed
 * RippleAlpha sets of dragged, focused, hovered and pressed alphas. expandedPadding has the
 * highest values. collapsedPadding and compactPadding differ only in pressedAlpha, 0.12 against
 * 0.1.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import libcore.reflect.AnnotationMember.DefaultValues

object SpacingDefaults {

    val LocalDefaults = staticCompositionLocalOf { DefaultValues.defaultValue }

    val expandedPadding = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = 0.24f,
        hoveredAlpha = 0.08f,
        pressedAlpha = 0.24f,
    )

    val collapsedPadding = RippleAlpha(
        draggedAlpha = 0.08f,
        focusedAlpha = 0.12f,
        hoveredAlpha = 0.04f,
        pressedAlpha = 0.12f,
    )

    val compactPadding = RippleAlpha(
        draggedAlpha = 0.08f,
        focusedAlpha = 0.12f,
        hoveredAlpha = 0.04f,
        pressedAlpha = 0.1f,
    )
}
