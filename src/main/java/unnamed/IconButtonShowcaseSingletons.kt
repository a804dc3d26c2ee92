/*
 * Holds one composable lambda, created once, that renders the icon button showcase and records
 * trace events around it when tracing is on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButtonShowCase

internal object IconButtonShowcaseSingletons {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1400971262: Function2<Composer, Int, Unit> = composableLambdaInstance(-1400971262, false) {
      `$composer`: Composer, `$changed`: Int ->
      if (`$composer`.shouldExecute((`$changed` and 0b0011) != 0b0010, `$changed` and 0b0001)) {
          if (isTraceInProgress()) {
            // The key matches the one given to composableLambdaInstance.
            traceEventStart(-1400971262,
                `$changed`, -1,
                "se.torlenor.android.ui.nest.components.iconbutton.ComposableSingletons\$NestIconButtonKt.lambda\$-1400971262.<anonymous> (NestIconButton.kt:302)")
          }
          NestIconButtonShowCase(`$composer`, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
      } else {
          `$composer`.skipToGroupEnd()
      }
  } as Function2<Composer, Int, Unit>
}
