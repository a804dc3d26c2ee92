/*
 * Keeps one prebuilt composable lambda that draws ImageOverlay with fixed sample content: five
 * labels, example broker info, the saved state and an empty save handler, inside a gray 300 by 200
 * dp box. The lambda is built once, when the object is first initialized, and callers read it
 * through imageOverlayPreview. On each run it asks the current composer whether to execute. It
 * then either wraps the ImageOverlay call in optional trace events or skips its group.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.nest.icons.IconType

internal object `ComposableSingletons$ImageOverlayKt` {
    /**
     * composableLambdaInstance wraps the body under the stable key 547897211 with tracking off.
     * The instance is stored in the object, so every caller shares it and it is not remembered per
     * composition.
     */
    private var `lambda$547897211`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(547897211, false, @Composable {
            // Reads the ambient composer so the body can ask whether to skip and can pass the
            // composer on explicitly to ImageOverlay.
            val overlayComposer = currentComposer
            // The flags are fixed at 0 and the Int the lambda is invoked with is not used, so the
            // skip test always sees the same input.
            val key = 0
            // With key 0, (0 and 3) is 0, which is not 2, so the first argument is true; (0 and 1)
            // is 0. The composer then decides whether to run the body or skip it.
            if (overlayComposer.shouldExecute((key and 3) != 2, key and 1)) {
                // Trace calls happen only while a trace is being recorded, so ordinary runs pay
                // only this check. The start here must stay paired with the end below.
                if (isTraceInProgress()) {
                    traceEventStart(
                        547897211,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$ImageOverlayKt.lambda$547897211.<anonymous> (ImageOverlay.kt:81)",
                    )
                }

                // Two text labels come first, the first marked SALE, followed by three icon
                // labels, the last marked TOP_LISTING, so the overlay shows both kinds.
                // onSaveClick is empty, so tapping save changes nothing.
                ImageOverlay(
                    listOf(
                        CardLabel.TextLabel(
                            text = "Såld 27 mars",
                            iconType = null,
                            type = CardLabel.TextLabel.Type.SALE,
                        ),
                        CardLabel.TextLabel(
                            text = "Upcoming showing",
                            iconType = null,
                        ),
                        CardLabel.IconLabel(
                            iconType = IconType.Cube,
                            tooltipText = null,
                        ),
                        CardLabel.IconLabel(
                            iconType = IconType.Video,
                            tooltipText = null,
                        ),
                        CardLabel.IconLabel(
                            iconType = IconType.Rocket,
                            tooltipText = null,
                            type = CardLabel.IconLabel.Type.TOP_LISTING,
                        ),
                    ),
                    brokerInfo = ListingCardData.BrokerInfo.example(),
                    isSaved = true,
                    onSaveClick = {},
                    modifier = Modifier
                        .background(color = Color.Gray)
                        .size(
                            width = 300.dp,
                            height = 200.dp,
                        ),
                    composer = overlayComposer,
                    changed = 0x6db0,
                    mask = 0x0,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the composer reports nothing to do, the whole group is skipped and what it
                // emitted before is kept.
                overlayComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    public val imageOverlayPreview: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$547897211\$ui")
        get() = `lambda$547897211`
}
