package unnamed

import androidx.compose.ui.graphics.Color

// Supplies a color each time it is invoked.
interface LongValueSupplier {
    /**
     * Called on each use, so it may return a different color.
     */
    fun invoke(): Color
}
