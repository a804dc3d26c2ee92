package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Handles requests to bring a rectangle into view.
 */
interface BringIntoViewResponder {
    /**
     * Brings the given [rect] into view.
     */
    suspend fun bringIntoView(rect: Rect)
}
