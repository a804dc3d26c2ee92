/*
 * Caches one composable lambda that renders DiscoverProjectSection with a null first argument and
 * a no-op click state. It is created once through composableLambdaInstance under key 423695699.
 * Each invocation either draws the section inside optional trace markers or skips its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.listingdetails.listing.ui.project.DiscoverProjectSection

internal object DiscoverProjectSingletons {
    var `lambda$423695699`: (Composer, Int) -> Unit = composableLambdaInstance(
        423695699,
        false,
        object: (Composer, Int) -> Unit {
            override operator fun invoke(p1: Composer, p2: Int) = discoverProjectSectionContent(p1, p2)

            public fun discoverProjectSectionContent(composer: Composer, changed: Int) {
                // The body runs unless the low two bits of changed equal 2. For example, changed =
                // 2 gives 2 and 3 = 2, which lets the composer skip. A skip goes through
                // skipToGroupEnd and keeps the earlier output.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Trace start and end are each guarded by the same check, so they stay
                        // paired.
                        traceEventStart(423695699, changed, -1, "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$DiscoverProjectSectionKt.lambda\$423695699.<anonymous> (DiscoverProjectSection.kt:57)")
                    }
                    DiscoverProjectSection(null, DiscoverProjectSectionState.noOpClick(), composer, 48, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit
}
