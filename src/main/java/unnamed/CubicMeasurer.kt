/*
 * Measures a Cubic's full length, or a partial length that depends on m.
 */
package unnamed

import androidx.graphics.shapes.Cubic

public abstract interface CubicMeasurer {
  public abstract fun measureLength(c: Cubic): Float

  public abstract fun measurePartialLength(c: Cubic, m: Float): Float
}
