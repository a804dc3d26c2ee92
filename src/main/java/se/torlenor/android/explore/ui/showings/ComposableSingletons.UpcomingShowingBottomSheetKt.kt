/*
 * Holds two singleton composable lambdas for the upcoming-showing bottom sheet, so the same
 * instance is reused on every composition. Each one first asks the composer whether its body must
 * run. It wraps that body in trace start and end markers only while a trace is being recorded, and
 * otherwise skips to the end of its group. One emits nothing between its markers. The other builds
 * a fully populated sample showing and passes it, with remembered no-op callbacks, to
 * UpcomingShowingBottomSheet.
 */
package se.torlenor.android.explore.ui.showings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.explore.data.UpcomingShowing

public object `ComposableSingletons$UpcomingShowingBottomSheetKt` {
  /**
   * The key -416654488 is repeated in traceEventStart so the trace event matches this lambda;
   * between the start and end markers it emits no content.
   */
  internal val `lambda$-416654488`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-416654488, false, { composer: Composer, `$changed`: Int ->
      if (composer.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-416654488, `$changed`, -1,
              "se.torlenor.android.explore.ui.showings.ComposableSingletons${'$'}UpcomingShowingBottomSheetKt.lambda${'$'}-416654488.<anonymous> (UpcomingShowingBottomSheet.kt:130)")
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Skipping keeps whatever this group emitted before, instead of running the body again.
        composer.skipToGroupEnd()
      }
    }) as Function2<Composer, Int, Unit>

  internal val `lambda$1511488927`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1511488927, false, { composer: Composer, `$changed`: Int ->
      if (composer.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1511488927, `$changed`, -1,
              "se.torlenor.android.explore.ui.showings.ComposableSingletons${'$'}UpcomingShowingBottomSheetKt.lambda${'$'}1511488927.<anonymous> (UpcomingShowingBottomSheet.kt:175)")
        }
        // Every optional field is filled here, unlike the card samples, so the sheet has a
        // location, price, area, rooms, floor and description to show; endsAt is 7200 past
        // startsAt.
        val upcomingShowing: UpcomingShowing = UpcomingShowing(id = "1",
            useCase = "Provvägen 1A", thumbnail = Image.Companion.preview(), title = "showing-1",
            startsAt = 1683453600.0, endsAt = 1683460800.0, open = false, host = null,
            location = "Stockholm, Stockholms kommun", price = "4 545 000 kr",
            area = "47 m²", rooms = "2 rum", floor = "vån 2/8",
            description = "Välkommen på visning. Anmäl dig gärna hos mäklaren i förväg.",
            url = "https://www.homes.example")
        // The no-op callbacks are kept in the composition so they stay the same instances
        var emptyAction: Any? = composer.rememberedValue()
        // rememberedValue returns Composer.Empty only the first time this slot is read, so each
        // lambda is built and stored once; the three reads must stay in this order because each
        // one takes the next slot.
        if (emptyAction === Composer.Empty) {
          emptyAction = {

          }
          composer.updateRememberedValue(emptyAction)
        }
        var emptyStringAction: Any? = composer.rememberedValue()
        if (emptyStringAction === Composer.Empty) {
          emptyStringAction = {
            it: String ->  
          }
          composer.updateRememberedValue(emptyStringAction)
        }
        var emptyShowingAction: Any? = composer.rememberedValue()
        if (emptyShowingAction === Composer.Empty) {
          emptyShowingAction = {
            showing: UpcomingShowing ->  
          }
          composer.updateRememberedValue(emptyShowingAction)
        }
        // The casts give back the function types of the values that were read as Any?.
        UpcomingShowingBottomSheet(upcomingShowing, emptyAction as () -> Unit,
            emptyStringAction as (String) -> Unit, emptyShowingAction as (UpcomingShowing) -> Unit,
            composer, 3504)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }) as Function2<Composer, Int, Unit>
}
