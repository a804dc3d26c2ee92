package unnamed

import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.shadow.InnerShadowPainter

interface ShadowPainterFactory {

  /**
   * Clears any cached state; does nothing by default
   */
  fun clearCache() {
  }

  /**
   * Creates a painter for a drop shadow of the given [shape] and [shadow].
   *
   * @param shape Shape which is to produce the drop shadow
   * @param shadow Parameters used to define the drop shadow
   * @return [DropShadowPainter] for the drop shadow of the [shape]
   */
  fun createDropShadowPainter(shape: OutlineProvider, shadow: Shadow): DropShadowPainter {
    // Each call builds a new painter, and nothing is cached here.
    return DropShadowPainter(shape, shadow)
  }

  /**
   * Creates a painter for an inner shadow of the given [shape] and [shadow].
   *
   * @param shape Shape which is to produce the inner shadow
   * @param shadow Parameters used to define the inner shadow
   * @return [InnerShadowPainter] for the inner shadow of the [shape]
   */
  fun createInnerShadowPainter(shape: OutlineProvider, shadow: Shadow): InnerShadowPainter {
    // Builds a new painter on every call as well, so by default clearCache has nothing to clear.
    return InnerShadowPainter(shape, shadow)
  }
}
