/*
 * Holds a single reusable composable lambda that draws BrokerAgencyBrokerList with three copies of
 * BrokerAgencyBroker.sample, a click handler that does nothing, and the tracking data of
 * BrokerAgencyShowAllBrokersPage. The lambda checks the change flags first, wraps its work in
 * trace events when tracing is on, and reads or creates its cached handler before drawing the
 * list.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage

@Suppress("all")
object `ComposableSingletons$BrokerAgencyBrokerListKt` {
  // Preview content for the broker list, skipped when no parameter changed.
  internal val `lambda$_1263123960` : (Composer, Int) -> Unit = composableLambdaInstance(
      -1263123960, false
      ) { it: Composer, changed: Int ->
    if (it.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        // Each traceEventStart is paired with the traceEventEnd below, and both sit behind the
        // same isTraceInProgress check.
        traceEventStart(-1263123960, changed, -1,
            "se.torlenor.android.broker.agency.ui.brokeragency.ComposableSingletons" +
            "${"$"}BrokerAgencyBrokerListKt.lambda${"$"}-1263123960.<anonymous> " +
            "(BrokerAgencyBrokerList.kt:95)")
      }
      val brokers = listOf(
          BrokerAgencyBroker.sample,
          BrokerAgencyBroker.sample,
          BrokerAgencyBroker.sample
      )

      // Caches the no-op click handler across recompositions.
      var onBrokerClick = it.rememberedValue()
      // On the first composition the slot holds Composer.Empty, so the handler is created and
      // stored. Later passes get back that same instance, which keeps the argument to
      // BrokerAgencyBrokerList stable.
      if (onBrokerClick == Composer.Empty) {
        onBrokerClick = { _: String -> }
        it.updateRememberedValue(onBrokerClick)
      }

      BrokerAgencyBrokerList(
          brokers = brokers,
          onBrokerClick = onBrokerClick as (String) -> Unit,
          listingTrackingData = BrokerAgencyShowAllBrokersPage.brokerData,
          it,
          48
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // This branch runs when shouldExecute returns false. For example, changed = 2 gives (2 and
      // 3) == 2, so the first argument is false.
      it.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
