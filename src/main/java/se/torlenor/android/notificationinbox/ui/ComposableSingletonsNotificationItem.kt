package se.torlenor.android.notificationinbox.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.BiddingStartedNotificationItem
import unnamed.FirstTimeForSaleNotification
import unnamed.NewListingsNotification
import unnamed.NotificationItem

/**
 * Sample content for the notification cards. Each lambda shows one card with sample data and a
 * click callback that does nothing.
 */
object ComposableSingletonsNotificationItem {
  /**
   * This number is the group key. Changing it makes the runtime treat this lambda as a different
   * group and drop its remembered state.
   */
  internal val lambda2006802572: (Composer, Int) -> Unit = composableLambdaInstance(2006802572, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(2006802572, changed, -1, "se.torlenor.android.notificationinbox.ui.ComposableSingletons\$NotificationItemKt.lambda\$2006802572.<anonymous> (NotificationItem.kt:160)")
      }
      val notification = NewListingsNotification.sample()
      // Reuse the remembered click callback across recompositions.
      var onClick = composer.rememberedValue()
      // Composer.Empty means nothing is stored yet, so the no-op is built only on the first
      // composition.
      if (onClick == Composer.Empty) {
        onClick = { _: NotificationItem -> }
        composer.updateRememberedValue(onClick)
      }
      // rememberedValue returns Any?, so onClick is cast back to the callback type in this call.
      NewListingsNotificationCard(
          notification = notification,
          onClick = onClick as (NotificationItem) -> Unit,
      composer = composer, changed = 48)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else composer.skipToGroupEnd()
    Unit
  } as (Composer, Int) -> Unit

  internal val lambda240406280: (Composer, Int) -> Unit = composableLambdaInstance(240406280, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(240406280, changed, -1, "se.torlenor.android.notificationinbox.ui.ComposableSingletons\$NotificationItemKt.lambda\$240406280.<anonymous> (NotificationItem.kt:182)")
      }
      val notification = FirstTimeForSaleNotification.sample()
      // Reuse the remembered click callback across recompositions.
      var onClick = composer.rememberedValue()
      if (onClick == Composer.Empty) {
        onClick = { _: NotificationItem -> }
        composer.updateRememberedValue(onClick)
      }
      FirstTimeForSaleNotificationCard(
          notification = notification,
          onClick = onClick as (NotificationItem) -> Unit,
      composer = composer, changed = 48)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else composer.skipToGroupEnd()
    Unit
  } as (Composer, Int) -> Unit

  internal val lambda_1085314763: (Composer, Int) -> Unit = composableLambdaInstance(-1085314763, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
        (changed and 3) != 2,
        changed and 1
      )
    ) {
      if (isTraceInProgress()) {
        traceEventStart(
          -1085314763,
          changed,
          -1,
          "se.torlenor.android.notificationinbox.ui.ComposableSingletons\$NotificationItemKt.lambda\$-1085314763.<anonymous> (NotificationItem.kt:171)",
        )
      }
      val notification = BiddingStartedNotificationItem.sample()
      // Reuse the remembered click callback across recompositions.
      var onClick = composer.rememberedValue()
      if (onClick == Composer.Empty) {
        onClick = { _: NotificationItem -> }
        composer.updateRememberedValue(onClick)
      }
      BiddingStartedNotificationCard(
        notification = notification,
        onClick = onClick as (NotificationItem) -> Unit,
        composer,
        48
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    Unit
  } as (Composer, Int) -> Unit
}
