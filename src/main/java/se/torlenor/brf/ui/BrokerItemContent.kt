/*
 * Renders one broker row of a lazy list. The list calls invoke with the row scope and index, and
 * invoke looks up the broker, builds an avatar artwork from its image and shows a floating list
 * item with the broker's name, subtitle and a trailing button. The button's click action is kept
 * in the composer's remembered slot, so the same BrokerClickAction instance, carrying the same
 * broker id, is handed over on later recompositions.
 */
package se.torlenor.brf.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter

import unnamed.Action
import unnamed.ColumnScope3
import unnamed.FourArgFunction
import unnamed.RemoteImage
import unnamed.Transformer
import unnamed.rememberIllustrationPainter

// Row content for one broker in the lazy list
internal class BrokerItemContent(
    private val items: List<BrfScreenState.BrokerItem>,
    private val onBrokerClick: Transformer<String, Unit>,
) : FourArgFunction<ColumnScope3, Int, Composer, Int, Unit> {

    override operator fun invoke(
        `$this$item`: ColumnScope3,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var dirty = `$changed`
        // A zero scope flag leaves the check to this call: 4 marks the scope as changed and 2 as
        // unchanged, and the index flag below works the same way with 32 and 16.
        if ((`$changed` and 6) == 0) {
            dirty = `$changed` or (if (`$composer`.changed(`$this$item`)) 4 else 2)
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if (`$composer`.changed(index)) 32 else 16)
        }
        // The body runs unless the flags mark both scope and index as unchanged (the masked value
        // equals 146) and the composer allows skipping; otherwise control goes to skipToGroupEnd.
        if (`$composer`.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // An index outside items throws here, before the replace group is opened.
            val item = items[index]
            `$composer`.startReplaceGroup(-677146411)
            // A null imageUrl is replaced before the RemoteImage is built, and the fallback avatar
            // painter is passed with it.
            val painter = rememberIllustrationPainter(
                illustration = RemoteImage(
                    url = item.imageUrl ?: "",
                    fallback = fallbackAvatarImagePainter(`$composer`, 0)
                ),
                `$composer` = `$composer`,
                `$changed` = RemoteImage.stable
            )
            val leading: Artwork = Artwork.Avatar(
                painter = painter
            )
            val modifier = Modifier.padding(
                horizontal = NestTheme.getSize(`$composer`, NestTheme.`$stable`).horizontalPadding()
            )
            // Reuse the click action unless the callback or the item changed
            val invalid = `$composer`.changed(onBrokerClick) or `$composer`.changed(item)
            // The non-short-circuit or above makes both changed() calls run on every pass, so each
            // records its value in the slot table; on first composition the slot holds
            // Composer.Empty and a new action is created.
            var onClick = `$composer`.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BrokerClickAction(onBrokerClick, item)
                `$composer`.updateRememberedValue(onClick)
            }
            NestFloatingListItem(
                modifier = modifier,
                leading = leading,
                headline = item.name,
                supportingText = item.subtitle,
                trailing = FloatingListItem.FACTORY.button(onClick as Action<Unit>),
                style = null,
                isEnabled = false,
                isCondensed = false,
                `$composer` = `$composer`,
                `$changed` = (Artwork.Avatar.stable shl 3) or (FloatingListItem.stable shl 12),
                `$default` = 224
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
