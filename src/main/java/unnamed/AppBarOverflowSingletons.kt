/*
 * Holds one shared composable lambda that draws the app bar overflow indicator for a given menu
 * state, and wraps that call in trace start and end markers only while a trace is running.
 */
package unnamed

import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.AppBarOverflowIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object AppBarOverflowSingletons {
  /**
   * Declared as var, so this instance can be replaced, and every caller reads this same object
   * instead of building a new lambda.
   */
  var overflowIndicatorLambda: (AppBarMenuState, Composer, Int) -> Unit =
      composableLambdaInstance(1581062749, false, { state: AppBarMenuState, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      traceEventStart(1581062749, changed, -1, "androidx.compose.material3.ComposableSingletons\$AppBarRowKt.lambda\$1581062749.<anonymous> (AppBarRow.kt:54)")
    }

    AppBarOverflowIndicator(state, null, false, null, null, null, composer, changed and 14, 62)

    if (isTraceInProgress()) {
      traceEventEnd()
    }
  })
}
