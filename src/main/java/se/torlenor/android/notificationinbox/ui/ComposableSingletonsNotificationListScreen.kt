/*
 * Renders the notification list screen content with sample data and callbacks that do nothing, as
 * one shared composable lambda held in an object field. When the composer says the lambda must
 * run, it optionally opens a trace section, builds a successful state holding four sample
 * notifications, remembers each callback, and passes everything to the screen content; otherwise
 * it skips to the group end.
 */
package se.torlenor.android.notificationinbox.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.core.paging.PagingLoadState
import unnamed.FirstTimeForSaleNotification
import unnamed.BiddingStartedNotificationItem
import unnamed.LoadResult
import unnamed.NewListingsNotification
import unnamed.NotificationItem
import unnamed.NotificationListUiState
import unnamed.PriceAddedNotification

object ComposableSingletonsNotificationListScreen {
  internal val lambda_697090594: (Composer, Int) -> Unit = composableLambdaInstance(-697090594, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      // Trace events are emitted only while a trace is being recorded, and each start here is
      // closed by the end call further down.
      if (isTraceInProgress()) {
        traceEventStart(-697090594, changed, -1, "se.torlenor.android.notificationinbox.ui.ComposableSingletons\$NotificationListScreenKt.lambda\$-697090594.<anonymous> (NotificationListScreen.kt:199)")
      }
      // The list holds one sample of each of four notification types, with paging idle, so the
      // screen shows no loading or error state.
      val uiState = LoadResult.Success(NotificationListUiState(
          notifications = listOf<NotificationItem>(BiddingStartedNotificationItem.sample(), FirstTimeForSaleNotification.sample(), PriceAddedNotification.sample(), NewListingsNotification.sample()),
          loadState = PagingLoadState.Idle))
      // Each callback is remembered so the same instance is reused across recompositions.
      var onNavigateBack = composer.rememberedValue()
      // Composer.Empty means this slot holds nothing yet, so the lambda is built and stored only
      // on first composition. Slots are read in call order, so reordering these blocks would hand
      // stored values to the wrong callbacks.
      if (onNavigateBack == Composer.Empty) {
        onNavigateBack = {}
        composer.updateRememberedValue(onNavigateBack)
      }
      var onNavigateToSearches = composer.rememberedValue()
      if (onNavigateToSearches == Composer.Empty) {
        onNavigateToSearches = {}
        composer.updateRememberedValue(onNavigateToSearches)
      }
      var onNavigateToListings = composer.rememberedValue()
      if (onNavigateToListings == Composer.Empty) {
        onNavigateToListings = {}
        composer.updateRememberedValue(onNavigateToListings)
      }
      var onNavigateToMessages = composer.rememberedValue()
      if (onNavigateToMessages == Composer.Empty) {
        onNavigateToMessages = {}
        composer.updateRememberedValue(onNavigateToMessages)
      }
      var onRetry = composer.rememberedValue()
      if (onRetry == Composer.Empty) {
        onRetry = {}
        composer.updateRememberedValue(onRetry)
      }
      var onClearError = composer.rememberedValue()
      if (onClearError == Composer.Empty) {
        onClearError = {}
        composer.updateRememberedValue(onClearError)
      }
      var onMarkAsRead = composer.rememberedValue()
      if (onMarkAsRead == Composer.Empty) {
        // This is the only callback here that takes an argument, the notification to mark.
        onMarkAsRead = { _: NotificationItem -> }
        composer.updateRememberedValue(onMarkAsRead)
      }
      // The casts are needed because remembered values come back untyped.
      NotificationListScreenContent(
          uiState = uiState,
          onNavigateBack = onNavigateBack as () -> Unit,
          onNavigateToSearches = onNavigateToSearches as () -> Unit,
          onNavigateToListings = onNavigateToListings as () -> Unit,
          onNavigateToMessages = onNavigateToMessages as () -> Unit,
          onRetry = onRetry as () -> Unit,
          onClearError = onClearError as () -> Unit,
          onMarkAsRead = onMarkAsRead as (NotificationItem) -> Unit,
      composer = composer, changed = 14380464)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else composer.skipToGroupEnd()
    Unit
  } as (Composer, Int) -> Unit
}
