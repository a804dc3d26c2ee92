/*
 * Holds the singleton composable lambdas used by the upcoming showings screen. One draws a loading
 * indicator inside a LoadingContentScope, and the other renders UpcomingShowingsScreen with nine
 * sample showings. Both ask the composer whether their body must run, emit trace markers only
 * while tracing is active, and otherwise skip to the end of their group. The screen sample
 * remembers six no-op callbacks in a fixed order, so the same instances reach the screen on every
 * recomposition.
 */
package se.torlenor.android.explore.ui.showings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.explore.data.UpcomingShowing

public object `ComposableSingletons$UpcomingShowingsScreenKt` {
  /**
   * Takes the LoadingContentScope as its first parameter, but the body does not use it.
   */
  internal val `lambda$-1842317498`: Function3<LoadingContentScope, Composer, Int, Unit> =
      composableLambdaInstance(-1842317498, false, { scope: LoadingContentScope, composer: Composer, `$changed`: Int ->
      if (composer.shouldExecute(`$changed` and 0b10001 != 0b10000, `$changed` and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1842317498, `$changed`, -1,
              "se.torlenor.android.explore.ui.showings.ComposableSingletons${'$'}UpcomingShowingsScreenKt.lambda${'$'}-1842317498.<anonymous> (UpcomingShowingsScreen.kt:160)")
        }
        // Modifier.fillMaxWidth() stretches the indicator across the available width.
        LoginLoadingIndicator(Modifier.fillMaxWidth(), false, composer, 6, 2)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }) as Function3<LoadingContentScope, Composer, Int, Unit>

  internal val `lambda$-983297793`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-983297793, false, { composer: Composer, `$changed`: Int ->
      if (composer.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-983297793, `$changed`, -1,
              "se.torlenor.android.explore.ui.showings.ComposableSingletons${'$'}UpcomingShowingsScreenKt.lambda${'$'}-983297793.<anonymous> (UpcomingShowingsScreen.kt:193)")
        }
        // List(9) calls the builder for indices 0 to 8, giving ids "0" to "8" and titles
        // "showing-0" to "showing-8". All nine share the same address, image and times, and the
        // list is then made immutable.
        val upcomingShowing: ImmutableList<UpcomingShowing> = List(9) { index ->
          UpcomingShowing(id = index.toString(), useCase = "Provvägen 1A", thumbnail =
              Image.Companion.preview(), title = "showing-$index", startsAt = 1683453600.0, endsAt =
              1683460800.0, open = false, host = null)
        }.toImmutableList()
        // The state carries the nine showings, with isLoading false and totalPagesShownLoading
        // also set to 9.
        val uiState: UpcomingShowingsUiState = UpcomingShowingsUiState(upcomingShowings =
            upcomingShowing, totalPagesShownLoading = 9, isLoading = false)
        // The no-op callbacks are kept in the composition so they stay the same instances
        var emptyAction: Any? = composer.rememberedValue()
        // Each of the six reads below takes the next remembered slot, so adding, removing or
        // reordering one shifts the values the others get back. On the first composition each read
        // yields Composer.Empty, and a new no-op lambda is stored.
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
        var secondEmptyAction: Any? = composer.rememberedValue()
        if (secondEmptyAction === Composer.Empty) {
          secondEmptyAction = {

          }
          composer.updateRememberedValue(secondEmptyAction)
        }
        var thirdEmptyAction: Any? = composer.rememberedValue()
        if (thirdEmptyAction === Composer.Empty) {
          thirdEmptyAction = {

          }
          composer.updateRememberedValue(thirdEmptyAction)
        }
        var fourthEmptyAction: Any? = composer.rememberedValue()
        if (fourthEmptyAction === Composer.Empty) {
          fourthEmptyAction = {

          }
          composer.updateRememberedValue(fourthEmptyAction)
        }
        // The six callbacks go to the screen in the order they were remembered, followed by null
        // for the next argument.
        UpcomingShowingsScreen(uiState, emptyAction as () -> Unit,
            emptyStringAction as (String) -> Unit, emptyShowingAction as (UpcomingShowing) -> Unit,
            secondEmptyAction as () -> Unit, thirdEmptyAction as () -> Unit,
            fourthEmptyAction as () -> Unit, null, composer, 1797552, 128)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }) as Function2<Composer, Int, Unit>
}
