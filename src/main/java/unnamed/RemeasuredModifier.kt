/*
 * Modifier element with a callback that takes a Size on remeasurement.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

interface RemeasuredModifier : Modifier.Element {
    fun onRemeasured(size: Size)
}
