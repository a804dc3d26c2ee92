/*
 * Holds a cached composable lambda that renders StepProgressBar with fixed arguments under a
 * constant group key.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.progressbar.StepProgressBar

internal object StepProgressBarSingletons {
  public val `lambda$-421244550`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(key = -421244550, tracked = false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 0x3 != 2, changed and 0x1)) {
        // The trace start and end calls each run only while a trace is in progress, so they pair
        // up around the StepProgressBar call.
        if (isTraceInProgress()) {
          traceEventStart(
            key = -421244550,
            dirty1 = changed,
            dirty2 = -1,
            info =
              "se.torlenor.android.ui.nest.components.progressbar.ComposableSingletons${'$'}StepProgressBarKt.lambda$-421244550.<anonymous> (StepProgressBar.kt:61)",
          )
        }
        StepProgressBar(
          null,
          3,
          1,
          composer,
          432,
          1,
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>
}
