/*
 * Immutable record of one pointer sample: timestamp, position, scale factor and pan offset, with
 * an optional originalPosition.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal class HistoricalChange(
    val uptimeMillis: Long,
    val position: Offset,
    val scaleFactor: Float,
    val panOffset: Offset,
) {
    /**
     * Zero unless the five-argument constructor sets it; the private setter stops later changes,
     * and toString leaves it out.
     */
    var originalPosition: Offset = Offset.Zero
        private set

    constructor(
        uptimeMillis: Long,
        position: Offset,
        scaleFactor: Float,
        panOffset: Offset,
        originalPosition: Offset,
    ) : this(uptimeMillis, position, scaleFactor, panOffset) {
        this.originalPosition = originalPosition
    }

    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, " +
            "position=${position.toString()}, scaleFactor=$scaleFactor, " +
            "panOffset=${panOffset.toString()})"
    }
}
