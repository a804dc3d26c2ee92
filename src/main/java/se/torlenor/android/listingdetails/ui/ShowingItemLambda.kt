/*
 * Item body for an indexed lazy list of open houses. For each index it takes the OpenHouse from
 * the captured list and shows it with Showing. The attached click action carries the item and its
 * index to the calendar callback. Unlike the other item bodies here, it works out its own change
 * flags for the scope and index before deciding whether to skip.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import se.torlenor.android.domain.dtos.OpenHouse

class ShowingItemLambda(
    private val items: List<OpenHouse>,
    private val onAddShowingToCalendarClick: (OpenHouse, Int) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var dirty = changed
        // When the caller has left the flags for the scope or the index unsettled, the composer is
        // asked and the result is ORed into dirty. For example, changed 0 with an unchanged scope
        // and index gives dirty 0x12, which masks with 0x2db to 0x12 rather than 0x92, so the item
        // is drawn.
        if (changed and 0xe == 0) {
            dirty = dirty
                .or(if (composer!!.changed(it)) 0x4 else 0x2)
        }
        if (changed and 0x70 == 0) {
            dirty = dirty
                .or(if (composer!!.changed(index)) 0x20 else 0x10)
        }
        if (dirty and 0x2db == 0x92 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            // items[index] throws if the index falls outside the list, so the captured list must
            // match the item count given to the lazy list.
            val openHouse = items[index]
            Showing(
                openHouse,
                OpenHouseClickAction(onAddShowingToCalendarClick, openHouse, index)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
