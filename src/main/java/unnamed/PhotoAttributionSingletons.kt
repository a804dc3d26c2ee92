/*
 * Keeps a single composable lambda that draws PhotoAttributionSection with sample attribution
 * data. Because the lambda is created once and stored here, the same instance is reused instead of
 * being rebuilt on each composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.listingdetails.listing.ui.PhotoAttributionSection

object PhotoAttributionSingletons {
  @Suppress("UNCHECKED_CAST")
  var photoAttributionSectionLambda: (Composer, Int) -> Unit = composableLambdaInstance(645855772, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
      // Trace start and trace end sit under the same check, so every started trace event is
      // closed.
      if (isTraceInProgress()) {
        traceEventStart(645855772, changed, -1, "se.torlenor.android.listingdetails.listing.ui.ComposableSingletons${'$'}PhotoAttributionSectionKt.lambda${'$'}645855772.<anonymous> (PhotoAttributionSection.kt:81)")
      }
      PhotoAttributionSection(
        null,
        PhotoAttribution.Companion.sample(),
        composer,
        0b00110000,
        0b0001,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
