/*
 * Holds one shared composable lambda that shows ExpandLocationSection with a fixed 1000 m distance
 * and a change callback that does nothing, so the same instance is reused instead of being rebuilt
 * on each composition.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.apollo.type.ExpandLocationsDistance

internal object `ComposableSingletons$ExpandLocationSectionKt` {
	internal var `lambda$174101139`: (Composer, Int) -> Unit = composableLambdaInstance(174101139, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(174101139, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$ExpandLocationSectionKt.lambda\$174101139.<anonymous> (ExpandLocationSection.kt:89)")
            }
			ExpandLocationSection(
				distance = ExpandLocationsDistance.EXPAND_1000M,
				onChange = { Unit }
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
