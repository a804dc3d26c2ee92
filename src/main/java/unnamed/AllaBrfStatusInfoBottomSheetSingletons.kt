/*
 * Two composable lambdas are built once and reused to draw AllaBrfStatusInfoBottomSheetContent in
 * a bottom sheet. The first receives the sheet's PaddingValues and applies them through
 * Modifier.padding. The second passes null as the modifier and 1 as the last argument. Each reads
 * the change bits in its Int argument to decide whether to draw or skip, and emits trace events
 * around the call only while tracing is on.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfStatusInfoBottomSheetContent

@Suppress("UNCHECKED_CAST")
object AllaBrfStatusInfoBottomSheetSingletons {
    var paddedSheetContentLambda: Function3<PaddingValues, Composer?, Int, Unit> =
        composableLambdaInstance(
            1837573243,
            false,
        ) { padding: PaddingValues, aboveInlineContent: Composer, bodyText: Int ->
            // Mark the padding argument as changed or unchanged for this composition pass.
            var dirty = bodyText
            // Bits 2 and 4 (mask 6) hold what the caller knows about padding. When both are clear,
            // the composer is asked: 4 means changed and 2 means unchanged. For example, an
            // incoming 16 with changed padding becomes 20.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (aboveInlineContent.changed(padding)) 4 else 2
            }
            // The body is skipped only when the masked value equals 18 (0x12), which holds when
            // padding is marked unchanged. With dirty 20, 20 and 19 gives 16, which is not 18, so
            // the content draws. With dirty 18 it is skipped. The lowest bit goes to shouldExecute
            // as its second argument.
            if (aboveInlineContent.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1837573243,
                        dirty,
                        -1,
                        "se.torlenor.android.listingdetails.listing.ui.bottomsheet.ComposableSingletons\$AllaBrfStatusInfoBottomSheetKt.lambda\$1837573243.<anonymous> (AllaBrfStatusInfoBottomSheet.kt:34)",
                    )
                }
                // The caller's padding is the only per-call input here. The composer is forwarded
                // so the content joins the same composition.
                AllaBrfStatusInfoBottomSheetContent(
                    Modifier.padding(padding),
                    aboveInlineContent,
                    0,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the composer jumps to the group end, so the output from the
                // previous pass stays in place.
                aboveInlineContent.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer?, Int, Unit>

    /**
     * This lambda has no value parameter, so only mask 3 is checked: it skips when those bits
     * equal 2 and runs otherwise.
     */
    var sheetContentLambda: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(
            2103573717,
            false,
        ) { aboveInlineContent: Composer, bodyText: Int ->
            if (aboveInlineContent.shouldExecute((bodyText and 3) != 2, bodyText and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2103573717,
                        bodyText,
                        -1,
                        "se.torlenor.android.listingdetails.listing.ui.bottomsheet.ComposableSingletons\$AllaBrfStatusInfoBottomSheetKt.lambda\$2103573717.<anonymous> (AllaBrfStatusInfoBottomSheet.kt:72)",
                    )
                }
                // Unlike the padded lambda, this one passes null for the modifier and 1 rather
                // than 0 as the last argument.
                AllaBrfStatusInfoBottomSheetContent(
                    null,
                    aboveInlineContent,
                    0,
                    1,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                aboveInlineContent.skipToGroupEnd()
            }
        } as Function2<Composer?, Int, Unit>
}
