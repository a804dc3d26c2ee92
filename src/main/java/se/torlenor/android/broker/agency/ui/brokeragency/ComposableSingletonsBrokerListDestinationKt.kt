/*
 * Holds one reusable composable lambda that previews BrokerAgencyBrokerListScreen. It uses a fixed
 * agency id, a UI state that names an agency with four sample brokers, and two handlers that do
 * nothing. It checks the change flags and emits trace events when tracing is on. It then reads its
 * two cached handlers from the composer in a fixed order before drawing the screen, or else skips
 * the whole group.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.broker.agency.viewmodel.BrokerAgencyBrokerListViewModel
import unnamed.BrokerAgencyId

@Suppress("all")
object `ComposableSingletons$BrokerListDestinationKt` {
  // Preview content for the broker list screen, skipped when no parameter changed.
  internal val `lambda$_706018258` : (Composer, Int) -> Unit = composableLambdaInstance(
      -706018258, false
      ) { it: Composer, changed: Int ->
    if (it.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-706018258, changed, -1,
            "se.torlenor.android.broker.agency.ui.brokeragency.ComposableSingletons" +
            "${"$"}BrokerListDestinationKt.lambda${"$"}-706018258.<anonymous> (BrokerListDestination" +
            ".kt:128)")
      }
      val agencyId = BrokerAgencyId("123")
      val viewState = BrokerAgencyBrokerListViewModel.BrokerAgencyShowAllBrokersUiState(
          agencyName = "Norrbacka M\u00e4kleri",
          brokerList = listOf(
              BrokerAgencyBroker.sample,
              BrokerAgencyBroker.sample,
              BrokerAgencyBroker.sample,
              BrokerAgencyBroker.sample
          ),
      )

      // Caches the no-op click handlers across recompositions.
      var onBrokerAgencyClick = it.rememberedValue()
      // Composer.Empty marks a slot that was never written. The lambda is stored once and returned
      // unchanged on each later recomposition.
      if (onBrokerAgencyClick == Composer.Empty) {
        onBrokerAgencyClick = {}
        it.updateRememberedValue(onBrokerAgencyClick)
      }
      // This slot is read after the one above, so both reads must keep this order for each handler
      // to get back its own stored lambda on later passes.
      var onBrokerClick = it.rememberedValue()
      if (onBrokerClick == Composer.Empty) {
        onBrokerClick = { _: String -> }
        it.updateRememberedValue(onBrokerClick)
      }

      // Both handlers come back from the composer as untyped values, so they are cast to their
      // function types here before being passed.
      BrokerAgencyBrokerListScreen(
          agencyId,
          viewState = viewState,
          onBrokerAgencyClick = onBrokerAgencyClick as () -> Unit,
          onBrokerClick = onBrokerClick as (String) -> Unit,
          it,
          3456
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached when shouldExecute returns false, so the screen is not drawn again in this pass.
      it.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
