package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Platform hooks for wheel scrolling. By default no event counts as precise and smooth scrolling
 * is on. The offset is computed with Density as receiver, so implementations can convert between
 * dp and pixels.
 */
internal interface MouseWheelScrollConfig {

    /**
     * Indicates whether the given [event] is a precise wheel scroll.
     */
    fun isPreciseWheelScroll(event: PointerEvent): Boolean = false

    /**
     * Indicates whether the system is configured to use smooth scrolling.
     */
    val isSmoothScrollingEnabled: Boolean
        get() = true

    /**
     * Calculates the offset change when the mouse wheel scrolled.
     *
     * @param event pointer event that triggered scrolling
     * @param bounds estimated size of an individual scrollable item
     *
     * @return the change in scroll offset.
     */
    fun Density.calculateMouseWheelScroll(
        event: PointerEvent,
        bounds: IntSize
    ): Offset
}
