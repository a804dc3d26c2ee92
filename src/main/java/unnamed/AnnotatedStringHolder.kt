/*
 * Holds an annotated string and a restyled copy, exposed read-only as current, in which the style
 * of one link can be swapped.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class AnnotatedStringHolder(initialText: AnnotatedString) {
    private val original: AnnotatedString = initialText
    var current: AnnotatedString = initialText
        private set

    fun setLinkStyle(linkRange: AnnotatedString.Range<LinkAnnotation>, newStyle: SpanStyle?) {
        var previousWasLink = false
        // Mapping starts from original, not current, so each call drops the change made by the
        // call before it.
        current = original.mapAnnotations { currentRange ->
            // A span style that directly follows the link annotation and covers the same range gets the new style
            val mapped = if (
                previousWasLink &&
                currentRange.item is SpanStyle &&
                currentRange.start == linkRange.start && currentRange.end == linkRange.end
            ) {
                AnnotatedString.Range(newStyle ?: SpanStyle(), currentRange.start, currentRange.end)
            } else {
                currentRange
            }
            // The flag reflects only the range just visited, so only the single next annotation
            // can match.
            previousWasLink = linkRange == currentRange
            mapped
        }
    }
}
