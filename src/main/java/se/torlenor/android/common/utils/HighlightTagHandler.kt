/*
 * Handles custom hlb tags that Html passes to a TagHandler. It marks the spot where a tag opens
 * and turns the text up to the matching close into a TypefaceSpan of the chosen font type. The
 * opening tag leaves a zero-length marker at the end of the output. The closing tag finds the last
 * FormattingHighlightOptions span, removes it and spans from its start to the current end.
 */
package se.torlenor.android.common.utils

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned

import org.xml.sax.XMLReader

import se.torlenor.android.common.ui.font.FontType
import se.torlenor.android.common.ui.font.TypefaceSpan
import se.torlenor.android.domain.dtos.FormattingHighlightOptions
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory

class HighlightTagHandler @JvmOverloads constructor(
    private val context: Context,
    private val type: FontType = FontType.BOLD
) : Html.TagHandler {

    companion object {
        private const val TAG = "hlb"
    }

    fun <T> replaceSpan(
        stringBuilder: SpannableStringBuilder,
        tagType: Class<T>,
        newSpan: Any
    ) {
        val end = stringBuilder.length
        // If no marker is found, as with a closing tag that had no opening tag, the output is left
        // unchanged.
        val lastSpan = findLastSpan(stringBuilder, tagType) ?: return
        val start = stringBuilder.getSpanStart(lastSpan)
        stringBuilder.removeSpan(lastSpan)

        // An empty pair such as <hlb></hlb> gives start == end. The marker is removed and no span
        // is added.
        if (start != end) {
            stringBuilder.setSpan(
                newSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun <T> findLastSpan(stringBuilder: Spanned, tagType: Class<T>): Any? {
        val spans = stringBuilder.getSpans(0, stringBuilder.length, tagType)

        return if (spans.isEmpty()) {
            null
        } else {
            spans[spans.size - 1]
        }
    }

    fun appendSpanAtEnd(stringBuilder: SpannableStringBuilder, newSpan: Any) {
        val end = stringBuilder.length

        // A zero-length SPAN_MARK_MARK span stays in front of text appended at its position, so
        // its start still records where the tag opened.
        stringBuilder.setSpan(newSpan, end, end, Spanned.SPAN_MARK_MARK)
    }

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        // The tag name is compared without regard to case, so HLB also matches. Any other tag is
        // ignored here.
        if (TAG.equals(tag, ignoreCase = true)) {
            if (opening) {
                // This assumes Html supplies a SpannableStringBuilder; any other Editable would
                // throw ClassCastException at this cast.
                appendSpanAtEnd(output as SpannableStringBuilder, FormattingHighlightOptionsFactory.bold())
            } else {
                replaceSpan(output as SpannableStringBuilder, FormattingHighlightOptions::class.java, TypefaceSpan(context, type))
            }
        }
    }
}
