package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.AnimationSpec

/**
 * Defines the scroll behavior for calculating scroll distances.
 */
public interface ScrollDistanceSpec {

    /**
     * Calculate how far to scroll to bring an item into view.
     *
     * @param offset The current offset of the item relative to the viewport start.
     * @param size The size (width or height) of the item.
     * @param containerSize The size (width or height) of the scroll container.
     * @return The distance to scroll, or 0 when no scroll is needed.
     */
    public fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
        Defaults.defaultCalculateScrollDistance(offset, size, containerSize)

    /**
     * Returns the default scroll animation spec.
     */
    @Deprecated(message = "Animation spec customization is no longer supported.")
    public fun scrollAnimationSpec(): AnimationSpec<Float> = Defaults.defaultAnimationSpec

    public companion object Defaults {
        public val defaultAnimationSpec: AnimationSpec<Float> = spring()

        /**
         * Uses only the interface defaults, so it behaves exactly like
         * defaultCalculateScrollDistance.
         */
        public val defaultSpec: ScrollDistanceSpec = object : ScrollDistanceSpec {}

        public fun defaultCalculateScrollDistance(
            offset: Float,
            size: Float,
            containerSize: Float,
        ): Float {
            // This is the item's far edge in the same coordinates as offset and containerSize.
            val end = offset + size

            // Check if item is fully visible
            if (offset >= 0f && end <= containerSize) {
                return 0f // No scroll needed
            }

            // Check for edge case where item is larger than container
            if (offset < 0f && end > containerSize) {
                // The item overhangs both edges, so scrolling toward either edge would hide the
                // other side.
                return 0f // Item spans entire container, no scroll needed
            }

            // Need to scroll - return the amount to bring item into view
            val scrollToStart = offset
            // A positive result scrolls forward and a negative one scrolls back. For offset 80,
            // size 40 and container 100, scrollToStart is 80 and scrollToEnd is 20, so the result
            // is 20.
            val scrollToEnd = end - containerSize

            // Choose the smaller scroll distance (closest edge)
            return if (kotlin.math.abs(scrollToStart) < kotlin.math.abs(scrollToEnd)) {
                scrollToStart
            } else {
                scrollToEnd
            }
        }
    }
}
