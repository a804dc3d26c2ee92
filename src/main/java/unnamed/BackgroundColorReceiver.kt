package unnamed

import androidx.compose.ui.graphics.Color

/** Receives a background [Color]. */
interface BackgroundColorReceiver {
  /**
   * Called with the color to use as background.
   */
  fun background(color: Color)
}
