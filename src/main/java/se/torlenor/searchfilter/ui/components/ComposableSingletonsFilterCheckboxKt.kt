/*
 * Keeps one shared composable lambda that renders FilterCheckbox with a fixed title, its selected
 * state set to true and a selection callback that ignores its input.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$FilterCheckboxKt` {
	internal var `lambda$-2025444411`: (Composer, Int) -> Unit = composableLambdaInstance(-2025444411, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            // Start and end events are each guarded by isTraceInProgress, so nothing is traced
            // while tracing is off, and the key given here matches the one passed to
            // composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(-2025444411, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterCheckboxKt.lambda\$-2025444411.<anonymous> (FilterCheckbox.kt:74)")
            }
			FilterCheckbox(
				title = "Balkong/Uteplats",
				isSelected = true,
				onSelectionChange = { Unit }
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit
}
