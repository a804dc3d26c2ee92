package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan

/** Comparator that compares ranges by their length (shorter first). */
val rangeLengthComparator: Comparator<IntRange> =
    Comparator { left, right -> (left.last - left.first) - (right.last - right.first) }

/**
 * Returns true when [desiredWidth] is non-zero and the text needs letter spacing:
 * - Embedded [LetterSpacingSpan] or [LetterSpacingSpan2] instances
 * - Non-zero paint `letterSpacing`
 */
fun needsCustomLayout(
    desiredWidth: Float,
    text: CharSequence,
    paint: TextPaint
): Boolean {
    // Fast path: zero desired width
    if (desiredWidth == 0f) return false

    // Check for spans that affect layout
    if (text is Spanned) {
        // Check for our custom spans
        if (text.hasSpan(LetterSpacingSpan2::class.java) || text.hasSpan(LetterSpacingSpan::class.java)) {
            // Either span type forces the custom layout even when the paint has no letter spacing.
            return true
        }
    }

    // Check if paint has letter spacing set
    if (paint.letterSpacing != 0f) {
        return true
    }

    // Reached for plain text or spans without letter spacing, combined with paint letterSpacing of
    // zero.
    return false
}

/**
 * Returns the text with non-metric-affecting spans removed.
 */
fun stripNonMetricSpans(text: CharSequence): CharSequence {
    // Text that is not Spanned, or has no CharacterStyle spans, is returned as the same instance.
    if (text !is Spanned) return text
    if (!text.hasSpan(CharacterStyle::class.java)) return text

    val spans = text.getSpans(0, text.length, CharacterStyle::class.java)
    if (spans.isNullOrEmpty()) return text

    // Find spans that don't affect metrics
    var result: SpannableString? = null
    for (span in spans) {
        if (span !is MetricAffectingSpan) {
            if (result == null) {
                // The copy is made lazily, only on the first span to remove, so the input text is
                // never modified.
                result = SpannableString(text)
            }
            result.removeSpan(span)
        }
    }
    // When every span affects metrics, no copy was made and the original is returned.
    return result ?: text
}
