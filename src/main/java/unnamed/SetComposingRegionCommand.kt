/*
 * An edit command that commits any existing composition and then marks a new composing region.
 * Both ends are clamped into the buffer and can be given in either order.
 */
package unnamed

import androidx.compose.ui.text.input.EditingBuffer

class SetComposingRegionCommand(val start: Int, val end: Int) : TextEditOperation {
    override fun applyTo(buffer: EditingBuffer) {
        // The old composition is committed even when the new region turns out empty.
        if (buffer.hasComposition()) {
            buffer.commitComposition()
        }
        val clampedStart = start.coerceIn(0, buffer.length)
        val clampedEnd = end.coerceIn(0, buffer.length)
        when {
            // Ends that are equal after clamping leave no composition. For example, start 5 and
            // end 9 on a 3-character buffer both become 3.
            clampedStart == clampedEnd -> return
            // Reversed ends are swapped, so start 6 and end 2 give setComposition(2, 6).
            clampedStart < clampedEnd -> buffer.setComposition(clampedStart, clampedEnd)
            else -> buffer.setComposition(clampedEnd, clampedStart)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is SetComposingRegionCommand &&
            other.start == start &&
            other.end == end

    override fun hashCode(): Int = 31 * start + end

    override fun toString(): String = "SetComposingRegionCommand(start=$start, end=$end)"
}
