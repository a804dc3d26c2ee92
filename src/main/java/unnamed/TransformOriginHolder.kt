package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/**
 * A popup position provider that also exposes its transform origin as state.
 */
interface TransformOriginHolder : PopupPositionProvider {
  val transformOriginState: DelegatedState<TransformOrigin>
}
