package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Where one card of the teaser artwork sits: its offset from the centre, its tilt and how long its
 * fade-in waits.
 */
data class TeaserCardLayout(
    val offsetX: Dp,
    val offsetY: Dp,
    val rotationDegrees: Float,
    val alphaAnimationDelayMs: Int,
)
