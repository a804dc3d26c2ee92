/*
 * Holds one reusable composable lambda that renders SimilarSoldListings with sample state. It can
 * be wrapped in trace events, and it skips its work when the composer reports it need not run.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.listingdetails.listing.ui.SimilarSoldListings

object SimilarSoldListingsSingletons {
    @Suppress("UNCHECKED_CAST")
    val `lambda$1345569044`: (Composer, Int) -> Unit =
        composableLambdaInstance(1345569044, false) { composer: Composer, `$changed`: Int ->
            if (composer.shouldExecute(`$changed` and 0x3 != 0x2, `$changed` and 0x1)) {
                // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so with
                // tracing off this lambda records no trace events.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1345569044,
                        `$changed`,
                        -1,
                        "se.torlenor.android.listingdetails.listing.ui.ComposableSingletons\$SimilarSoldListingsKt.lambda\$1345569044.<anonymous> (SimilarSoldListings.kt:66)",
                    )
                }
                // Renders with whatever SimilarSoldListingsState.Companion.sample() returns, never
                // with state passed in by a caller.
                SimilarSoldListings(
                    SimilarSoldListingsState.Companion.sample(),
                    composer,
                    6,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When shouldExecute is false, the group's earlier output is kept by skipping to
                // its end.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
