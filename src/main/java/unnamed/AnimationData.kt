package unnamed

import androidx.compose.ui.geometry.Offset

/** Zoom, offset and rotation in degrees of an animated element. */
public data class AnimationData(
  val zoom: Float,
  val offset: Offset,
  val degrees: Float,
)
