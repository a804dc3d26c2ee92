/*
 * Receives the maximum height and the maximum width as separate Dp callbacks.
 */
package unnamed

import androidx.compose.ui.unit.Dp

interface MaxSizeListener {
    fun maxHeight(value: Dp)

    fun maxWidth(value: Dp)
}
