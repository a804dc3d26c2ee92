/*
 * Holds the five colors used for a context menu's normal and disabled states and gives the class
 * value semantics. Two instances are equal exactly when all five colors match, and hashCode and
 * toString are derived from the same five fields.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ContextMenuColors(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ContextMenuColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (disabledIconColor != other.disabledIconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (iconColor != other.iconColor) return false
        if (textColor != other.textColor) return false

        return true
    }

    /**
     * Folds the fields together with the usual 31 multiplier. Equal instances must match on all
     * five colors, so they always hash alike, and the field order here need not follow the order
     * used in equals.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContextMenuColors(backgroundColor=$backgroundColor, " +
                "textColor=$textColor, " +
                "iconColor=$iconColor, " +
                "disabledTextColor=$disabledTextColor, " +
                "disabledIconColor=$disabledIconColor)"
    }
}
