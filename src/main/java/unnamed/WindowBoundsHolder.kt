/*
 * Returns a View's window bounds as an IntRect, fetched anew on each call.
 */
package unnamed

import android.view.View
import androidx.compose.material.getWindowBounds
import androidx.compose.ui.unit.IntRect

internal class WindowBoundsHolder(val view: View) {
    fun getWindowBounds(): IntRect {
        return view.getWindowBounds()
    }
}
