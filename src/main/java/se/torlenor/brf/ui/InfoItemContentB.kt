/*
 * Renders one row of the economy section in a lazy list. The item at the given index goes to
 * InfoListItem together with the click callback and a divider flag. That flag is measured against
 * state.economyItems rather than against items.
 */
package se.torlenor.brf.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import unnamed.ColumnScope3
import unnamed.FourArgFunction
import unnamed.Transformer

// Row content for one item of the economy section
internal class InfoItemContentB(
    private val items: List<BrfScreenState.InfoItem>,
    private val state: BrfScreenState.Loaded,
    private val onInfoClick: Transformer<String, Unit>,
) : FourArgFunction<ColumnScope3, Int, Composer, Int, Unit> {

    override operator fun invoke(
        `$this$item`: ColumnScope3,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var dirty = `$changed`
        if ((`$changed` and 6) == 0) {
            dirty = (if (`$composer`.changed(`$this$item`)) 4 else 2) or `$changed`
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if (`$composer`.changed(index)) 32 else 16)
        }
        // Composes the row unless scope and index are both marked unchanged and the composer
        // permits skipping.
        if (`$composer`.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val item = items[index]
            `$composer`.startReplaceGroup(1834496831)
            val showDivider: Boolean

            // Every row gets a divider except index economyItems.size - 1: with 2 economy items,
            // index 0 gets true and index 1 gets false. An empty list yields -1, so no row is
            // excluded.
            if (index != state.economyItems.size - 1) {
                showDivider = true
            } else {
                showDivider = false
            }

            InfoListItem(
                item = item,
                showDivider = showDivider,
                onInfoClick = onInfoClick,
                `$composer` = `$composer`,
                `$changed` = 0
            )
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        `$composer`.skipToGroupEnd()
    }
}
