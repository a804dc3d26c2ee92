package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult as LayoutResult

/**
 * Measures a [LayoutMeasurable] with the given constraints.
 */
interface Measurer {
    /**
     * Returns the LayoutResult for measurable sized within constraints.
     */
    fun measure(measurable: LayoutMeasurable, constraints: Constraints): LayoutResult
}
