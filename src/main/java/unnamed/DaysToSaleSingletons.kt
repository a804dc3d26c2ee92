/*
 * Provides one shared composable lambda that shows DaysToSellBottomSheetContent filled with fixed
 * sample values. The lambda runs its body only when the composer, given the changed flags, says it
 * must. Otherwise it skips to the end of its group. While a trace is running, it brackets the call
 * with start and end trace events keyed by the same number as the lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.myhome.ui.details.sections.DaysToSellBottomSheetContent

/** Composable lambda singletons for the days-to-sale bottom sheet. */
object DaysToSaleSingletons {
    //Instance of ComposableLambda.

    @Suppress("UNCHECKED_CAST")
    val lambda434174998: Function2<Composer, Int, Unit> = composableLambdaInstance(
        434174998,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    434174998,
                    changed,
                    -1,
                    "se.torlenor.android.myhome.ui.details.sections.ComposableSingletons\$DaysToSaleBottomSheetKt.lambda\$434174998.<anonymous> (DaysToSaleBottomSheet.kt:176)"
                )
            }
            DaysToSellBottomSheetContent(
                null,
                "9-11 dagar",
                "16-18 dagar",
                "25-23 dagar",
                "HOUSE",
                "Stockholm kommun",
                composer,
                224688,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the composer's position consistent when nothing has changed.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
