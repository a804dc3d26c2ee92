/*
 * Asks a view to rebuild its outline, always returning true.
 */
package unnamed

import android.view.View

internal object OutlineInvalidator {
  fun invalidate(view: View): Boolean {
    view.invalidateOutline()
    return true
  }
}
