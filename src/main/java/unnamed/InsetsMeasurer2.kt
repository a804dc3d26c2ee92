/*
 * Functional interface that turns window insets and screen density into one integer measurement.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

internal fun interface InsetsMeasurer {
    fun measure(insets: WindowInsets, density: Density): Int
}
