/*
 * Holds one cached composable lambda with a ColumnScope receiver whose body draws nothing. When
 * run, it only opens and closes a trace event if tracing is active. When the composer decides not
 * to run it, it skips its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletons2 {

  /**
   * The key given to composableLambdaInstance is the same number passed to traceEventStart, which
   * ties the trace entries to this lambda.
   */
  var `lambda$1254686221`: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
      1254686221,
      false,
      { ColumnScope: ColumnScope, `$composer`: Composer, `$changed`: Int ->
          if (`$composer`.shouldExecute(
                  `$changed` and 0x00000011 != 0x00000010,
                  `$changed` and 0x00000001
              )
          ) {
          if (isTraceInProgress()) {
            traceEventStart(
                1254686221,
                `$changed`,
                -1,
                "se.torlenor.android.ui.components.broker.ComposableSingletons${'$'}CardWithoutTonalElevationKt.lambda${'$'}1254686221.<anonymous> (CardWithoutTonalElevation.kt:22)"
            )
          }
            if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping the group keeps the composer's group structure intact when the body is not
          // executed.
          `$composer`.skipToGroupEnd()
        }
      },
  ) as (ColumnScope, Composer, Int) -> Unit
}
