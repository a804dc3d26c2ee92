package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Contains the colors used by selection - the selection background and the
 * selection handle.
 *
 * @param selectionHandleColor the color used for the selection handle.
 * @param selectionBackgroundColor the color used for the selection background.
 */
public class SelectionColors constructor(
    public val selectionHandleColor: Color,
    public val selectionBackgroundColor: Color,
) {
    /**
     * Equal when both colors match; the identity check skips comparing fields.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        if (selectionHandleColor != other.selectionHandleColor) return false
        if (selectionBackgroundColor != other.selectionBackgroundColor) return false

        return true
    }

    /**
     * Combines both colors with multiplier 31, matching the fields equals compares.
     */
    public override fun hashCode(): Int {
        var result = selectionHandleColor.hashCode()
        result = 31 * result + selectionBackgroundColor.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SelectionColors(selectionHandleColor=$selectionHandleColor, selectionBackgroundColor=$selectionBackgroundColor)"
    }
}
