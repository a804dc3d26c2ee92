/*
 * Pairs a selection handle with its Offset position, SelectionAnchor and visibility flag, and
 * compares, hashes and prints instances by those four values.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class SelectionHandleInfo(
    val handle: SelectionHandle,
    val position: Offset,
    val anchor: SelectionAnchor,
    val visible: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionHandleInfo) return false

        if (handle != other.handle) return false
        if (position != other.position) return false
        if (anchor != other.anchor) return false
        if (visible != other.visible) return false

        return true
    }

    /**
     * Hashes exactly the four fields that equals checks, folded with factor 31, so instances that
     * compare equal always share a hash.
     */
    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectionHandleInfo(handle=$handle, position=$position, anchor=$anchor, visible=$visible)"
    }
}
