package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Describes a shadow by color, offset and blur radius. The defaults are opaque black, no offset
 * and no blur, and that default is shared as DEFAULT.
 */
data class Shadow2(
    val color: Color = Color(0xFF000000),
    val offset: Offset = Offset.Zero,
    val blurRadius: Float = 0f,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow2) return false
        return color == other.color && offset == other.offset && blurRadius == other.blurRadius
    }

    /**
     * The printed name is Shadow, not Shadow2.
     */
    override fun toString(): String =
        "Shadow(color=$color, offset=$offset, blurRadius=$blurRadius)"

    companion object {
        val DEFAULT = Shadow2()
    }
}
