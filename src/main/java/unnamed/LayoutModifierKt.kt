/*
 * Appends a MeasureModifierElement that wraps the given measure lambda after the modifiers already
 * in the chain.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult as LayoutResult

fun Modifier.layoutModifier(
    measure: (MeasureScope, MeasurableLayout, Constraints) -> LayoutResult,
): Modifier = then(MeasureModifierElement(measure))
