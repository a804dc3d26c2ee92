/*
 * Wraps a navigation destination's composable content as a (Composer, Int) -> Unit, binding the
 * animated scope and back stack entry it is called with. On invoke it asks the composer whether
 * this group must run. If so, it brackets the content call with trace events while tracing is
 * active. Otherwise it skips to the group's end.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import unnamed.AnimatedScope

internal class ListingDestinationContent(
    private val content: (
        thisComposable: AnimatedScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) -> Unit,
    private val thisComposable: AnimatedScope,
    private val entry: NavBackStackEntry,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips the content when the composer reports nothing changed
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    193918894,
                    changed,
                    -1,
                    "se.torlenor.android.ui.utils.animatingComposable.<anonymous>.<anonymous> (AnimatingComposable.kt:39)",
                )
            }
            // The content always receives 0 as its changed flags, not the incoming value.
            content(thisComposable, entry, composer, 0)
            // Tracing is checked again, so an end is only emitted if tracing is still in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Even when skipping, the composer must be moved past this group to stay in step.
        composer.skipToGroupEnd()
    }
}
