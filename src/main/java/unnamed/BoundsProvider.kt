/*
 * Functional interface that yields a Rect on demand, so a lambda can implement it.
 */
package unnamed

import android.graphics.Rect

internal fun interface BoundsProvider {
  fun getBounds(): Rect
}
