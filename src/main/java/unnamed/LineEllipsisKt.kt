package unnamed

import android.graphics.Paint
import android.text.Layout

import androidx.compose.ui.text.android.isLineEllipsized
import kotlin.math.abs

/**
 * Returns how far the ellipsis start of an ellipsized left-to-right line with a negative
 * left edge is shifted by the line padding, or 0 for any other line.
 */
public fun Layout.measureEllipsisStartOffset(
    lineIndex: Int,
    paint: Paint = this.paint
): Float {
    // A negative left edge means the line starts left of the layout's left edge.
    val linePadding = getLineLeft(lineIndex)
    val isLineEllipsized = isLineEllipsized(lineIndex)
    val isLtr =
        getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT

    // Only ellipsized left-to-right lines starting left of zero are shifted. Example: linePadding
    // -10, width 100, ellipsisWidth 80 gives 10 + 20 = 30, or 10 + 10 = 20 when centered.
    return if (isLineEllipsized && isLtr && linePadding < 0) {
        // Width from the line's left edge up to and including the ellipsis
        val ellipsisWidth =
            getPrimaryHorizontal(getLineStart(lineIndex) + getEllipsisStart(lineIndex)) - linePadding + paint.measureText(ELLIPSIS)
        return when (getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER ->
                abs(linePadding) + (width - ellipsisWidth) / 2
            else ->
                abs(linePadding) + (width - ellipsisWidth)
        }
    } else {
        0F
    }
}

/**
 * Measured with the paint to get the width of the ellipsis glyph.
 */
private const val ELLIPSIS = "\u2026"

/**
 * Returns the offset of the ellipsis end on an ellipsized right-to-left line that extends past
 * the layout width, or 0 for any other line.
 */
public fun Layout.measureEllipsisEndOffset(
    lineIndex: Int,
    paint: Paint = this.paint
): Float {
    val isLineEllipsized = isLineEllipsized(lineIndex)
    val isRtl =
        getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT


    // Only ellipsized right-to-left lines whose right edge passes the width are shifted, and the
    // result is negative. Example: width 100, line right 110, ellipsisWidth 60 gives -10 - 40 =
    // -50, or -10 - 20 = -30 when centered.
    return if (isLineEllipsized && isRtl && width < getLineRight(lineIndex)) {
        // Figure out how much space the ellipsis takes
        val primaryHorizontal = getPrimaryHorizontal(getLineStart(lineIndex) + getEllipsisStart(lineIndex))
        // Width from the ellipsis start to the line's right edge, plus the ellipsis glyph.
        val ellipsisWidth = getLineRight(lineIndex) - primaryHorizontal + paint.measureText(ELLIPSIS)
        return when (getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER ->
                (width - getLineRight(lineIndex)) - (width - ellipsisWidth) / 2
            else ->
                (width - getLineRight(lineIndex)) - (width - ellipsisWidth)
        }
    } else {
        0F
    }
}
