package unnamed

import androidx.compose.foundation.layout.FlowLineInfo
import androidx.compose.ui.layout.Measurable

class FlowMeasurableIterator(
    private val itemCount: Int,
    private val getMeasurables: (index: Int, lineInfo: FlowLineInfo) -> List<Measurable>
) : Iterator<Measurable> {
    /**
     * cursor indexes measurables, which keeps everything fetched so far.
     */
    private var nextIndex = 0
    private var cursor = 0
    val measurables = mutableListOf<Measurable>()

    override fun next() = nextMeasurable()

    override fun hasNext() = cursor < measurables.size || nextIndex < itemCount

    /**
     * Enables retrieving Measurables with FlowLineInfo at the same time.
     */
    fun nextMeasurable(line: FlowLineInfo = FlowLineInfo()): Measurable {
        // line reaches the provider only when a new index is fetched.
        if (cursor >= measurables.size) {
            val index = nextIndex
            if (index < itemCount) {
                // Measurables are requested lazily from the provider, one item index at a time.
                val newMeasurables = getMeasurables(index, line)
                nextIndex++
                return if (newMeasurables.isEmpty()) {
                    // Nothing produced for this index, so move on to the next one.
                    nextMeasurable(line)
                } else {
                    val firstMeasurable = newMeasurables.first()
                    measurables.addAll(newMeasurables)
                    // If index 0 yields three measurables, this returns the first with cursor 1,
                    // and the next two calls return entries 1 and 2 without fetching.
                    cursor++
                    firstMeasurable
                }
            } else {
                indexFailure("No item returned at index call. Index: ", index)
            }
        }
        return measurables[cursor++]
    }
}
