/*
 * Holds one composable lambda, created once with a fixed key, that draws SimilarListings filled
 * with SimilarListingsPreviewData. The lambda checks shouldExecute before drawing, wraps the call
 * in trace events only while tracing is active, and skips the group when it does not draw.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.listingdetails.listing.ui.SimilarListings

object SimilarListingsSingletons {
    /**
     * The first argument to shouldExecute is false exactly when the low two bits of i are 0b10
     * (for example i = 2 or i = 6), and true for any other value.
     */
    @Suppress("UNCHECKED_CAST")
    val `lambda$333638012`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 333638012,
            tracked = false
        ) { it: Composer, i: Int ->
            if (it.shouldExecute(i and 0b11 != 0b10, i and 0b1)) {
                // A start event is emitted only while tracing is in progress, and the matching end
                // event is emitted after the SimilarListings call under the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        333638012,
                        i,
                        -1,
                        "se.torlenor.android.listingdetails.listing.ui.ComposableSingletons\$SimilarListingsKt.lambda\$333638012.<anonymous> (SimilarListings.kt:68)"
                    )
                }
                SimilarListings(
                    state = SimilarListingsPreviewData.preview(),
                    composer = it,
                    changed = 6,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping to the group end keeps what was composed before instead of drawing it
                // again.
                it.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
