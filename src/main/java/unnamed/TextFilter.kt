package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Filter the input text.
 */
fun interface TextFilter {
    /**
     * Filter the input text.
     *
     * @param text An input text
     * @return A filtered text.
     */
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        /** A filter which does nothing */
        fun createFilter(
            string: AnnotatedString,
        ): TransformedText = TransformedText(string, OffsetMapping.Identity)

        /**
         * Returns the same shared filter, which keeps the text and maps offsets one to one.
         */
        public val filter: TextFilter
            get() = DEFAULT_FILTER
    }
}

/** The default text filter that makes no changes to the underlying text */
private val DEFAULT_FILTER = TextFilter { TextFilter.createFilter(it) }
