/*
 * Adds a visibility-tracking node to a modifier chain, which reports through callback whether the
 * element counts as visible under the given duration and fraction thresholds.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutBoundsHolder

internal fun Modifier.trackVisibility(
    minDurationMs: Long = 0,
    minFractionVisible: Float = 1.0f,
    viewportBounds: LayoutBoundsHolder? = null,
    callback: (isVisible: Boolean) -> Unit
): Modifier =
    then(
        VisibilityModifierNode(
            minDurationMs = minDurationMs,
            minFractionVisible = minFractionVisible,
            viewportBounds = viewportBounds,
            callback = callback,
        )
    )
