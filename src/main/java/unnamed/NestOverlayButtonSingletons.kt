/*
 * Holds one composable lambda instance that renders NestOverlayButtonShowcase. Being a val on an
 * object, it is created once and the same instance is handed out on every access.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButtonShowcase

internal object NestOverlayButtonSingletons {
  @Suppress("UNCHECKED_CAST")
  val showcaseLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(1109679662, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      // Trace events are emitted only while a trace is in progress; the start and end calls
      // bracket the showcase call.
      if (isTraceInProgress()) traceEventStart(1109679662, changed, -1,
          "se.torlenor.android.ui.nest.components.overlaybutton.ComposableSingletons\$NestOverlayButtonKt.lambda\$1109679662.<anonymous> (NestOverlayButton.kt:156)")
      NestOverlayButtonShowcase(composer, 0)
      if (isTraceInProgress()) traceEventEnd()
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
