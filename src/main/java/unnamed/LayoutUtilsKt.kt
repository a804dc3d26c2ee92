package unnamed

import android.text.Layout

/**
 * Returns the line for [offset]; an offset on a line boundary moves to the
 * adjacent line in the direction given by [upstream].
 */
internal fun Layout.lineAtOffsetAdjusted(offset: Int, upstream: Boolean): Int {
    return when {
        // Offsets at or before the start give the first line; offsets at or past the end give the
        // last.
        offset <= 0 -> 0
        offset >= text.length -> lineCount - 1
        else -> {
            val line = getLineForOffset(offset)
            val lineStart = getLineStart(line)
            val lineEnd = getLineEnd(line)

            // Example: if line 1 spans 10 to 20, offset 10 gives line 0 upstream and 1 downstream;
            // offset 20 gives 1 upstream and 2 downstream.
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    // if we are at the lower bounds of the line (lineStart) and
                    // travelling upstream, we need to stay at the previous line
                    if (upstream) {
                        line - 1
                    } else {
                        line
                    }
                } else {
                    // reverse case if we are at the upper bounds of the line
                    if (upstream) {
                        line
                    } else {
                        line + 1
                    }
                }
            } else {
                line
            } 
        }
    }
}
