/*
 * Holds one composable lambda that draws detailSubToolbar with FilteringType.None, ADDED_LAST
 * sorting, and no-op onFilterClick and onSelectAllClick handlers. The two handlers are kept in
 * remembered slots, so their instances stay the same across recompositions. The filter and sorting
 * values are plain reads taken on each run.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.core.models.FilteringType
import unnamed.detailSubToolbar

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ListingCollectionDetailSubToolbarKt` {
    internal val `lambda$_1598198577`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1598198577,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -1598198577,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}ListingCollectionDetailSubToolbarKt.lambda${'$'}-1598198577.<anonymous> (ListingCollectionDetailSubToolbar.kt:47)"
                )
                // These fixed values are read directly each run; unlike the handlers, they are not
                // stored in remembered slots.
                val filteringType: FilteringType = FilteringType.None
                val sorting: ListingCollectionItemsSorting = ListingCollectionItemsSorting.ADDED_LAST
                // Slots are matched by call order, so onFilterClick must stay the first remembered
                // read and onSelectAllClick the second.
                var onFilterClick = composer.rememberedValue()
                if (onFilterClick === Composer.Empty) {
                    onFilterClick = { /* no-op */ }
                    composer.updateRememberedValue(onFilterClick)
                }
                var onSelectAllClick = composer.rememberedValue()
                if (onSelectAllClick === Composer.Empty) {
                    onSelectAllClick = { /* no-op */ }
                    composer.updateRememberedValue(onSelectAllClick)
                }
                // The argument order interleaves values and handlers: filter type, onFilterClick,
                // sorting, onSelectAllClick, then the composer and an integer.
                detailSubToolbar(
                    filteringType,
                    onFilterClick as () -> Unit,
                    sorting,
                    onSelectAllClick as () -> Unit,
                    composer,
                    3510
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
