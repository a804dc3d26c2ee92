package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Color and alpha used to draw ripples.
 */
internal data class RippleConfiguration(
  val color: Color = Color.Unspecified,
  val rippleAlpha: RippleAlpha? = null,
)
