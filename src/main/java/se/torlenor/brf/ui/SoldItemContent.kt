/*
 * Renders one sold listing row in a lazy list. invoke takes the listing at the given index and
 * keeps a SoldListingClickAction in the composer's remembered slot. It wraps that action with the
 * price in a ListItemModel, then passes the title, subtitle, model and a flag to NestListItem. The
 * flag is computed from visible rather than from items.size.
 */
package se.torlenor.brf.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem

import unnamed.Action
import unnamed.ColumnScope3
import unnamed.FourArgFunction
import unnamed.Transformer

// Row content for one sold listing; the divider is left out on the last visible row
internal class SoldItemContent(
    private val items: List<BrfScreenState.SoldItem>,
    private val onSoldListingClick: Transformer<String, Unit>,
    private val visible: Int,
) : FourArgFunction<ColumnScope3, Int, Composer, Int, Unit> {

    override operator fun invoke(
        `$this$item`: ColumnScope3,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var dirty = `$changed`
        if ((`$changed` and 6) == 0) {
            dirty = `$changed` or (if (`$composer`.changed(`$this$item`)) 4 else 2)
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if (`$composer`.changed(index)) 32 else 16)
        }
        // Runs the row unless the flags mark scope and index unchanged and the composer allows
        // skipping.
        if (`$composer`.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // An index outside items throws here, before the replace group opens.
            val item = items[index]
            `$composer`.startReplaceGroup(-2078724742)
            val headline = item.title
            val supportingText = item.subtitle
            // Reuse the click action unless the callback or the item changed
            val invalid = `$composer`.changed(onSoldListingClick) or `$composer`.changed(item)
            // Both changed() calls run on each pass because of the non-short-circuit or, which
            // keeps their slots aligned. On first composition the slot is Composer.Empty, so an
            // action is created.
            var onClick = `$composer`.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = SoldListingClickAction(onSoldListingClick, item)
                `$composer`.updateRememberedValue(onClick)
            }
            val model = ListItemModel.createPrice(
                onClick = onClick as Action<Unit>,
                price = item.price
            )
            val isLast: Boolean

            // isLast is true for each index except visible - 1: with visible = 3, rows 0 and 1 get
            // true and row 2 gets false.
            if (index != visible - 1) {
                isLast = true
            } else {
                isLast = false
            }

            NestListItem(
                null,
                null,
                headline,
                supportingText,
                model,
                null,
                false,
                isLast,
                0,
                null,
                `$composer`,
                ListItemModel.stable shl 12,
                867
            )
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // When skipped, the composer moves past this row's group so its stored slots stay in
        // place.
        `$composer`.skipToGroupEnd()
    }
}
