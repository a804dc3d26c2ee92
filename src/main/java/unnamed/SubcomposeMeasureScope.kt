package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable

/**
 * Measure scope that can subcompose content into measurables.
 */
interface SubcomposeMeasureScope : MeasureScope {

    /**
     * Subcomposes [content] into measurables for the given [slotId].
     */
    fun subcompose(
        slotId: Any?,
        content: @Composable () -> Unit
    ): List<Measurable>
}
