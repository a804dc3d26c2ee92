/*
 * Keeps a single composable lambda, created once when the object loads, that draws
 * NudgeLoginIllustration. Callers can pass the same (Composer, Int) function each time instead of
 * building a new one.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.explore.ui.sections.loggedout.component.NudgeLoginIllustration

public object NudgeLoginIllustrationSingletons {
  public var illustrationLambda: BinaryFunction<Composer, Int, Unit> = composableLambdaInstance(
    key = 1237427794,
    tracked = false,
    block = { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
        // Trace events wrap the illustration call only while a trace is being recorded.
        if (isTraceInProgress()) {
          traceEventStart(
            1237427794,
            changed,
            -1,
            """se.torlenor.android.explore.ui.sections.loggedout.component.ComposableSingletons${'$'}NudgeLoginIllustrationKt.lambda${'$'}1237427794.<anonymous> (NudgeLoginIllustration.kt:94)""",
          )
        }
        NudgeLoginIllustration()
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // When shouldExecute declines, the group is skipped and its existing content is kept.
        composer.skipToGroupEnd()
      }
    },
  )
}
