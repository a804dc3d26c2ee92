/*
 * Compose text-layout helpers. One decides whether an existing layout can be reused for new
 * inputs. Another finds the line height at a cursor offset. A third tells whether a pointer
 * position lies on selected text.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.style.TextOverflow

/**
 * All inputs except constraints must match exactly, and the resolved fonts must not be stale; any
 * mismatch returns false.
 */
internal fun TextLayoutResult.canReuseLayout(
  text: AnnotatedString,
  style: TextStyle,
  placeholders: List<AnnotatedString.Range<Placeholder>>,
  maxLines: Int,
  softWrap: Boolean,
  overflow: TextOverflow,
  density: Density,
  layoutDirection: LayoutDirection,
  fontFamilyResolver: FontFamily.Resolver,
  constraints: Constraints,
): Boolean {
  val input = layoutInput
  val isLayoutResultStillValid =
    !multiParagraph.intrinsics.hasStaleResolvedFonts &&
      input.text == text &&
      input.style.I(style) &&
      input.placeholders == placeholders &&
      input.maxLines == maxLines &&
      input.softWrap == softWrap &&
      input.overflow == overflow &&
      input.density == density &&
      input.layoutDirection == layoutDirection &&
      input.fontFamilyResolver == fontFamilyResolver
  if (!isLayoutResultStillValid) return false

  // minWidth must always match. When the text can wrap or show an ellipsis, maxWidth and maxHeight
  // must match too, because they change line breaks or truncation. Example: with softWrap false
  // and Clip, changing maxWidth from 200 to 300 with the same minWidth reuses the layout, while
  // the same change with softWrap true returns false.
  val canUseWithoutRelayout =
    constraints.minWidth == input.constraints.minWidth &&
      (!(softWrap || overflow == TextOverflow.Ellipsis || overflow == TextOverflow.StartEllipsis ||
        overflow == TextOverflow.MiddleEllipsis) ||
        (constraints.maxWidth == input.constraints.maxWidth &&
          constraints.maxHeight == input.constraints.maxHeight))
  if (!canUseWithoutRelayout) return false
  return true
}

internal fun TextLayoutResult.lineHeightAtCursor(offset: Int): Float {
    if (offset < 0 || layoutInput.text.length == 0) return 0f
    val line = multiParagraph.getLineForOffset(offset)
      .coerceAtMost(multiParagraph.maxLines - 1)
      .coerceAtMost(multiParagraph.lineCount - 1)
    // The line index is clamped to the visible lines; an offset beyond that line's end has no height.
    return if (offset > multiParagraph.getLineEnd(line)) 0f else
      multiParagraph.getLineHeight(line)
  }

internal fun TextLayoutResult.isPositionInSelection(
  position: Offset,
  selection: TextRange?,
): Boolean {
  // A null or collapsed selection covers no characters, so no position can be inside it.
  if (selection == null || selection.collapsed) {
    return false
  }
  // The offset found for the position can be the caret just after the character under the pointer.
  // Testing offset-1 as well covers the character on either side of that caret.
  val offset = getOffsetForPosition(position)

  return selection.containsOffsetAt(this, position, offset) ||
    selection.containsOffsetAt(
      this,
      position,
      offset.minus(1)
    )
}

/**
 * contains runs first, so getBoundingBox is never called with -1 when the offset is 0. A position
 * in blank space outside the character's box is rejected even if the offset is selected.
 */
private fun TextRange.containsOffsetAt(
  result: TextLayoutResult,
  position: Offset,
  offset: Int,
) = contains(offset) && result.getBoundingBox(offset).contains(position)
