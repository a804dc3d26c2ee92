/*
 * Holds a composable lambda that shows NestPlainButtonShowCase inside Compose's skip and trace
 * handling.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButtonShowCase

object NestPlainButtonPreviews {
  /**
   * When the low two bits of i equal 0b10 and nothing forces execution, the body is skipped and
   * the composer jumps to the group end.
   */
  internal var `lambda$-1916919257`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1916919257, false) { it: Composer, i: Int ->
    if (it.shouldExecute((i and 0b11) != 0b10, i and 0b1)) {
      // Trace events are emitted only while a trace is recording.
      if (isTraceInProgress()) {
        traceEventStart(
            -1916919257,
            i,
            -1,
            "se.torlenor.android.ui.nest.components.plainbutton.ComposableSingletons\$NestPlainButtonKt.lambda\$-1916919257.<anonymous> (NestPlainButton.kt:211)",
        )
      }
      // Passes 0 as the change flags, with only the composer given.
      NestPlainButtonShowCase(it, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      it.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
