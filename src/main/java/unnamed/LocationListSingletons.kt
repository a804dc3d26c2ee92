/*
 * Caches one composable lambda, keyed 2087318738, that renders LocationListShowcase, so every use
 * shares the same instance.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.components.autocomplete.LocationListShowcase

object LocationListSingletons {
  /**
   * The false argument makes the lambda untracked, which fits because it captures nothing.
   */
  var locationListShowcaseLambda: BinaryFunction<Composer, Int, Unit> =
      composableLambdaInstance(2087318738, false, ::locationListShowcase) as BinaryFunction<Composer, Int, Unit>

  // Shows the location list showcase unless the composer lets this group be skipped.
  @JvmStatic
  fun locationListShowcase(composer: Composer, changed: Int): Unit {
    // Execution is skipped only when the low two bits of changed equal 2, and bit 1 is passed on
    // as the force flag.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(2087318738, changed, -1,
            "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$LocationListKt.lambda\$2087318738.<anonymous> (LocationList.kt:92)")
      }
      LocationListShowcase(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
