/*
 * Tests a text box against a rectangle; three preset predicates check containment, center
 * inclusion or overlap.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

fun interface RectPredicate {
    fun test(textBounds: Rect, rect: Rect): Boolean

    companion object Predicates {
        val WITHIN_BOUNDS_PREDICATE = RectPredicate { textBounds, rect -> isWithinBounds(textBounds, rect) }
        val CENTERED_PREDICATE = RectPredicate { textBounds, rect -> isCentered(textBounds, rect) }
        val INTERSECTS_PREDICATE = RectPredicate { textBounds, rect -> intersects(textBounds, rect) }

        /**
         * An empty contour never contains text; edges may touch, so text equal to the contour
         * passes.
         */
        private fun isWithinBounds(text: Rect, contour: Rect): Boolean =
            !contour.isEmpty &&
                    text.left >= contour.left &&
                    text.right <= contour.right &&
                    text.top >= contour.top &&
                    text.bottom <= contour.bottom

        /**
         * contains excludes the right and bottom edges, so a center lying on them fails.
         */
        private fun isCentered(text: Rect, contour: Rect): Boolean = contour.contains(text.center)

        private fun intersects(text: Rect, contour: Rect): Boolean = text.overlaps(contour)
    }
}
