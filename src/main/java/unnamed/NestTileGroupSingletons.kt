/*
 * The lambda is built once with a fixed key and runs the showcase only when shouldExecute
 * approves; otherwise it skips its group, keeping the previous output.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import se.torlenor.android.ui.nest.components.tile.NestTileGroupShowcase

// Holds the shared composable lambda that renders the NestTileGroup showcase.
object NestTileGroupSingletons {
  val showcaseLambda: (Composer, Int) -> Unit = composableLambdaInstance(-914325581, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      // Start and end trace events are both guarded by isTraceInProgress, so a section is only
      // opened and closed while tracing runs.
      if (isTraceInProgress()) {
        traceEventStart(-914325581, changed, -1, "se.torlenor.android.ui.nest.components.tile.ComposableSingletons\$NestTileGroupKt.lambda\$-914325581.<anonymous> (NestTileGroup.kt:106)")
      }
      NestTileGroupShowcase(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
