/*
 * Keeps one shared composable lambda that lays out HousingFormGrid with all groups from
 * getHousingFormGroups, nothing selected and a selection callback that does nothing, so the grid
 * appears in its empty state.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.searchfilter.ui.getHousingFormGroups

internal object `ComposableSingletons$HousingFormKt` {
	internal var `lambda$740944755`: (Composer, Int) -> Unit = composableLambdaInstance(740944755, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(740944755, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$HousingFormKt.lambda\$740944755.<anonymous> (HousingForm.kt:138)")
            }
			// getHousingFormGroups is called on every execution of the body, and its result goes
			// straight to groups without being remembered between compositions.
			val housingFormGroups = getHousingFormGroups()
			HousingFormGrid(
				selectedItems = emptyList(),
				groups = housingFormGroups,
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
