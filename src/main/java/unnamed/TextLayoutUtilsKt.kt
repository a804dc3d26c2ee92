/*
 * Helpers for laying out Compose text on Android. They mark spanned text, count the lines that fit
 * a height, and decide whether ellipsis applies. They also map Compose alignment, line-break,
 * hyphenation and index settings to integer codes. Each public-facing function forwards to a
 * matching Internal function, which holds the logic.
 */
package unnamed

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.platform.extensions.setSpan
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.LineBreak

/** Adds a SpanMarker at the end of the text unless one is already set. */
internal fun markSpan(text: CharSequence) = text.markSpanInternal()

internal fun TextLayout.visibleLineCount(maxHeight: Int): Int = visibleLineCountInternal(maxHeight)

/**
 * Returns true if [ellipsis] is set, the letter spacing of [textStyle] is specified and non-zero, and its
 * text alignment is none of unspecified, start and justify.
 */
internal fun shouldEllipsize(textStyle: TextStyle, ellipsis: Boolean): Boolean =
    shouldEllipsizeInternal(textStyle, ellipsis)

/**
 * Callers must use the returned value, because text that is not Spannable is wrapped in a new
 * SpannableString rather than changed in place.
 */
internal fun CharSequence.markSpanInternal(): CharSequence {
  // Empty text is returned unchanged, since it has no last character to place the marker on.
  if (isEmpty()) return this
    val charSequence = this as? Spannable ?: SpannableString(this)
    if (!charSequence.hasSpan(SpanMarker::class.java)) {
      // The marker is a zero-width span at the last character's index; no second marker is added
      // when one exists.
      charSequence.setSpan(SpanMarker(), charSequence.length - 1, charSequence.length - 1)
    }
    return charSequence
  }

  /**
   * @return the number of lines from the top whose bottom lies within [maxHeight]; a line that is cut off by
   *   [maxHeight] and all lines after it are not counted.
   */
  internal fun TextLayout.visibleLineCountInternal(maxHeight: Int): Int {
    // Lines are checked from the top. For example, line bottoms of 20, 40 and 60 with maxHeight 50
    // return 2, and if every line fits the result is lineCount.
    for (i in 0..<lineCount) {
        if (getLineBottom(i) > maxHeight) {
            return i
        }
    }
    return lineCount
  }

  internal fun shouldEllipsizeInternal(textStyle: TextStyle, ellipsis: Boolean): Boolean {
    // Ellipsis never applies when it is not requested, so the style checks run only when ellipsis
    // is true.
    return ellipsis &&
      !textStyle.letterSpacing.equals(0.sp) &&
      !textStyle.letterSpacing.equals(TextUnit.Companion.Unspecified) &&
      textStyle.textAlign != TextAlign.Companion.Unspecified &&
      textStyle.textAlign != TextAlign.Companion.Start &&
      textStyle.textAlign != TextAlign.Companion.Justify
  }

  internal fun textAlignCode(align: TextAlign): Int = textAlignCodeInternal(align)

  internal fun breakStrategyCode(breakStrategy: LineBreak.Strategy): Int = breakStrategyCodeInternal(breakStrategy)

  internal fun hyphensCode(hyphens: Hyphens): Int = hyphensCodeInternal(hyphens)

  internal fun lineBreakStrictnessCode(strictness: LineBreak.Strictness): Int =
      lineBreakStrictnessCodeInternal(strictness)

  internal fun lineBreakWordStyleCode(wordBreak: LineBreak.WordBreak): Int =
    lineBreakWordStyleCodeInternal(wordBreak)

  internal fun indexValueCode(value: IndexValue): Int {
    return value.indexValueCodeInternal()
  }

  /**
   * Any alignment not listed, such as Justify or Unspecified, yields 0, the same code as Start.
   */
  internal fun textAlignCodeInternal(align: TextAlign) =
      when (align) {
        TextAlign.Companion.Left -> 3
        TextAlign.Companion.Right -> 4
        TextAlign.Companion.Center -> 2
        TextAlign.Companion.Start -> 0
        TextAlign.Companion.End -> 1
        else -> 0
      }

  /**
   * Unlisted strategies fall back to 0, the same code as Simple.
   */
  internal fun breakStrategyCodeInternal(breakStrategy: LineBreak.Strategy) =
      when (breakStrategy) {
        LineBreak.Strategy.Simple -> 0
        LineBreak.Strategy.HighQuality -> 1
        LineBreak.Strategy.Balanced -> 2
        else -> 0
      }

  internal fun hyphensCodeInternal(hyphens: Hyphens) =
      when (hyphens) {
        Hyphens.Companion.None -> 0
        Hyphens.Companion.Auto ->
            when {
              // Auto maps to 2 on SDK levels up to S_V2 and to 4 on later ones; None and any other
              // value yield 0.
              Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 -> 2
              else -> 4
            }
        else -> 0
      }

  /**
   * Unlisted strictness values fall back to 0, the same code as Default.
   */
  internal fun lineBreakStrictnessCodeInternal(lineBreakStrictness: LineBreak.Strictness) =
      when (lineBreakStrictness) {
        LineBreak.Strictness.Default -> 0
        LineBreak.Strictness.Loose -> 1
        LineBreak.Strictness.Normal -> 2
        LineBreak.Strictness.Strict -> 3
        else -> 0
      }

  /**
   * Only Phrase yields 1; Default and anything unlisted yield 0.
   */
  internal fun lineBreakWordStyleCodeInternal(lineBreakWordStyle: LineBreak.WordBreak) =
      when (lineBreakWordStyle) {
        LineBreak.WordBreak.Default -> 0
        LineBreak.WordBreak.Phrase -> 1
        else -> 0
      }

  /**
   * Only one yields 1; zero and any other value yield 0.
   */
  internal fun IndexValue.indexValueCodeInternal() = when (this) {
      IndexValue.zero -> 0
      IndexValue.one -> 1
      else -> 0
    }
