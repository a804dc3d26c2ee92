/*
 * Supplies Compose window insets from four fixed pixel values and compares them by value.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class Insets2(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : WindowInsets {
    /**
     * Density is ignored: the stored value is returned as is.
     */
    override fun getBottom(density: Density): Int {
        return bottom
    }

    /**
     * Neither density nor layout direction is consulted, so left stays left in right-to-left
     * layouts.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return left
    }

    override fun getRight(
        density: Density,
        layoutDirection: LayoutDirection
    ): Int {
        return right
    }

    override fun getTop(density: Density): Int {
        return top
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Insets2) {
            return false
        }
        return left == other.left && top == other.top &&
            right == other.right && bottom == other.bottom
    }

    /**
     * Example: left=1, top=2, right=3, bottom=4 gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * Prints the label Insets, not the class name.
     */
    override fun toString(): String {
        return "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
