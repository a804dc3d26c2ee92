/*
 * Lazy-list item body that shows BiddingOnGoing with only the captured click handler and no
 * listing data. It skips recomposition under the same changed-flag check as the other item bodies.
 * It emits trace start and end events around the call only while tracing runs.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class BiddingItemLambda(
    private val onClick: () -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(it: LazyItemScope, composer: Composer?, changed: Int) {
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1892829761,
                    changed, -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous> (Listing.kt:253)"
                )
            }
            BiddingOnGoing(this.onClick, composer, 0x0)
            // traceEventEnd is reached only through the same isTraceInProgress check as the start
            // above, which keeps the two events paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
