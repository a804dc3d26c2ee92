/*
 * Adapts a MultiContentMeasurePolicy into a plain MeasurePolicy by wrapping it in
 * MultiContentMeasurePolicyImpl, which receives it as its only argument.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicyImpl

internal fun createMeasurePolicy(
    measurePolicy: MultiContentMeasurePolicy
): MeasurePolicy {
    return MultiContentMeasurePolicyImpl(
        measurePolicy = measurePolicy
    )
}
