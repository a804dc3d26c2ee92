/*
 * Holds an initial and a target OverlayConfig, each built from its pair of constructor arguments,
 * and then runs block on the new instance.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal class VeilState(
  initialVeilMatchParentSize: Boolean = false,
  targetVeilMatchParentSize: Boolean = false,
  initialOffsetVelocityProvider: (() -> Offset)? = null,
  targetOffsetVelocityProvider: (() -> Offset)? = null,
  block: VeilState.() -> Unit = {}
) {

  val targetState = OverlayConfig(targetVeilMatchParentSize, targetOffsetVelocityProvider)
  val initialState = OverlayConfig(initialVeilMatchParentSize, initialOffsetVelocityProvider)

  // The init block follows both property initializers, so block can already read targetState and
  // initialState.
  init {
    block()
  }
}
