/*
 * Holds two singleton composable lambdas that each render UpcomingShowingCard with a fixed sample
 * showing. Each one checks with the composer whether to run, and adds trace markers only while
 * tracing is on. It remembers a no-op click callback in the composition and passes it with null as
 * the card's third argument; otherwise it skips to the end of its group. The two samples differ so
 * both card states appear: one has no thumbnail, no end time and is open, and the other has a
 * preview image, an end time and is closed.
 */
package se.torlenor.android.explore.ui.showings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.explore.data.UpcomingShowing

public object `ComposableSingletons$UpcomingShowingCardKt` {
  internal val `lambda$-15697446`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-15697446, false, { composer: Composer, `$changed`: Int ->
      if (composer.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-15697446, `$changed`, -1,
              "se.torlenor.android.explore.ui.showings.ComposableSingletons${'$'}UpcomingShowingCardKt.lambda${'$'}-15697446.<anonymous> (UpcomingShowingCard.kt:172)")
        }
        // This sample leaves thumbnail and endsAt null and sets open to true, and it omits the
        // detail fields that the bottom sheet sample fills in.
        val upcomingShowing: UpcomingShowing = UpcomingShowing(id = "2", useCase = "Storgatan 12",
            thumbnail = null, title = "showing-2", startsAt = 1683453600.0, endsAt = null, open =
            true, host = null)
        // The no-op callback is kept in the composition so it stays the same instance
        var emptyAction: Any? = composer.rememberedValue()
        if (emptyAction === Composer.Empty) {
          emptyAction = {

          }
          composer.updateRememberedValue(emptyAction)
        }
        // The callback is the same remembered lambda on every recomposition, so the card sees no
        // change in that argument.
        UpcomingShowingCard(upcomingShowing, emptyAction as () -> Unit, null, composer, 0b00110000, 4)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }) as Function2<Composer, Int, Unit>

  internal val `lambda$-897681635`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-897681635, false, { composer: Composer, `$changed`: Int ->
      if (composer.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-897681635, `$changed`, -1,
              "se.torlenor.android.explore.ui.showings.ComposableSingletons${'$'}UpcomingShowingCardKt.lambda${'$'}-897681635.<anonymous> (UpcomingShowingCard.kt:151)")
        }
        // Uses the same id, address, times and preview image as the bottom sheet sample, but
        // without its detail fields.
        val upcomingShowing: UpcomingShowing = UpcomingShowing(id = "1",
            useCase = "Provvägen 1A", thumbnail = Image.Companion.preview(), title = "showing-1",
            startsAt = 1683453600.0, endsAt = 1683460800.0, open = false, host = null)
        // Uses the same remember-once pattern as the other card sample: Composer.Empty on the
        // first read means nothing is stored in this slot yet.
        var emptyAction: Any? = composer.rememberedValue()
        if (emptyAction === Composer.Empty) {
          emptyAction = {

          }
          composer.updateRememberedValue(emptyAction)
        }
        UpcomingShowingCard(upcomingShowing, emptyAction as () -> Unit, null, composer, 0b00110000, 4)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }) as Function2<Composer, Int, Unit>
}
