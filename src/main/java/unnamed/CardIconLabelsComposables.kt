/*
 * Caches a single composable lambda that renders CardIconLabels with a cube icon label and a video
 * icon label, both with empty text. getInstance returns that same lambda to every caller. The body
 * is wrapped in trace start and end calls when tracing is active.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.components.CardIconLabels
import se.torlenor.android.ui.nest.icons.IconType

internal object CardIconLabelsComposables {
  private var `lambda$-1027436336`: BinaryFunction<Composer, Int, Unit> = composableLambdaInstance(-1027436336, false) { composer: Composer, changed: Int ->
    // Runs the body unless the composer may skip this group
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      // The start and end trace calls sit under the same isTraceInProgress check, so a trace
      // section is opened and closed around the CardIconLabels call.
      if (isTraceInProgress()) {
        traceEventStart(-1027436336, changed, -1, "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons\$CardIconLabelsKt.lambda\$-1027436336.<anonymous> (CardIconLabels.kt:55)")
      }
      CardIconLabels(
        listOf(CardLabel.IconLabel(IconType.Cube,""),CardLabel.IconLabel(IconType.Video,""))
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // When the group is skipped, the composer jumps past its contents, so the UI emitted earlier
      // is kept as it was.
      composer.skipToGroupEnd()
    }
  }

  fun getInstance(): BinaryFunction<Composer, Int, Unit> = `lambda$-1027436336`
}
