/*
 * Holds one cached composable lambda that renders `ValuationMidpoint` with a fixed range: min
 * 3,300,000, mid 4,300,000 and max 5,200,000.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.domain.dtos.ValuationPoint
import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.myhome.ui.details.sections.ValuationMidpoint

object ValuationMidpointPreviewSingletons {
  var `lambda$1052254872`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1052254872,
    tracked = false,
    block = { it: Composer, changed: Int ->
      if (it.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
        if (isTraceInProgress()) {
          // Start and end are guarded by the same `isTraceInProgress` check, so the trace events
          // stay paired.
          traceEventStart(
              1052254872,
              changed,
              -1,
              "se.torlenor.android.myhome.ui.details.sections.ComposableSingletons${'$'}ValuationMidpointKt.lambda${'$'}1052254872.<anonymous> (ValuationMidpoint.kt:218)"
          )
        }
        // The trailing 0 is passed as the changed mask for `ValuationMidpoint`.
        ValuationMidpoint(
          ValuationRange(
            min = ValuationPoint(priceText = "3,3", priceUnit = "mkr", price = 3300000),
            mid = ValuationPoint(priceText = "4,3", priceUnit = "mkr", price = 4300000),
            max = ValuationPoint(priceText = "5,2", priceUnit = "mkr", price = 5200000)
          ),
          it,
          0
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Skipping leaves this group's previous output in place instead of recomposing it.
        it.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>
}
