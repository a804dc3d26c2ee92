package unnamed

import androidx.compose.ui.text.input.EditingBuffer

/**
 * A [TextEditOperation] implementation that edits the selection range
 *
 * @param start The start position of the selection range.
 * @param end The end position of the selection range.
 */
class SetSelectionCommand(
	val start: Int,
	val end: Int
) : TextEditOperation {
	override fun applyTo(buffer: EditingBuffer) {
		// A reversed range is normalized, so start=5, end=2 selects 2..5.
		val (min, max) = if (start < end) start to end else end to start
		// Both ends are clamped to the buffer. With length 4, (-1, 9) becomes (0, 4).
		val coercedMin = min.coerceIn(0, buffer.length)
		val coercedMax = max.coerceIn(0, buffer.length)
		buffer.setSelection(coercedMin, coercedMax)
	}

	/**
	 * Two commands are equal when both start and end match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SetSelectionCommand) return false

		if (start != other.start) return false
		if (end != other.end) return false

		return true
	}

	override fun hashCode(): Int {
		var result = start
		result = 31 * result + end
		return result
	}

	override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}
