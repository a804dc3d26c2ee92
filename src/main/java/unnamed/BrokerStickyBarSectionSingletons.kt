/*
 * Holds one cached composable lambda that renders the broker sticky bar showcase. It is exposed
 * through showcase(), so callers reuse the same lambda instance and do not create a new one on
 * each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import se.torlenor.android.ui.components.broker.ListingBrokerStickyBarSectionShowcase

internal object BrokerStickyBarSectionSingletons {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  var showcaseLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(-273746701, false) {
      composer: Composer, changed: Int,
    ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-273746701, changed, -1,
            "se.torlenor.android.ui.components.broker.ComposableSingletons\$BrokerStickyBarSectionKt.lambda\$-273746701.<anonymous> (BrokerStickyBarSection.kt:78)")
      }
      ListingBrokerStickyBarSectionShowcase(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  fun showcase(): Function2<Composer, Int, Unit> = showcaseLambda
}
