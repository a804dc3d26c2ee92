/*
 * Holds four composable lambdas, each built once as a singleton field through
 * composableLambdaInstance, so callers share one instance instead of creating a new lambda on each
 * composition. Three of them render ListingCardSmall with fixed sample data and no-op click
 * handlers: a ListingCard basic example, the same example with its image list emptied, and a
 * SaleCard basic example. Every lambda has the same shape. It checks whether to run, opens a trace
 * event if tracing is on, emits its content and closes the trace event; otherwise it skips its
 * group. The remaining lambda emits no content between its trace calls.
 */
package se.torlenor.android.ui.components.listingcard.small

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:filename")
object `ComposableSingletons$ListingCardSmallKt` {
    /**
     * The integer passed to composableLambdaInstance is repeated as the key in traceEventStart
     * below, so keep the two in step when editing.
     */
    internal val `lambda$-1852954137`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1852954137,
            false,
        ) @Composable {
            val composer = currentComposer
            val changed = 0
            // changed is fixed at 0, so (0 and 3) is 0, which differs from 2. The first argument
            // is therefore true and the second is 0, and the composer decides whether to run the
            // body or skip it.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Trace calls run only while isTraceInProgress reports an active trace, and the
                // string is only the label that names this lambda in trace output.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1852954137,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.small.ComposableSingletons\$ListingCardSmallKt.lambda\$-1852954137.<anonymous> (ListingCardSmall.kt:82)",
                    )
                }
                // No content is emitted between the start and end of the trace, so this lambda
                // renders nothing.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // skipToGroupEnd keeps the content this group composed earlier instead of running
                // the body again.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    internal val `lambda$29794983`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            29794983,
            false,
        ) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        29794983,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.small.ComposableSingletons\$ListingCardSmallKt.lambda\$29794983.<anonymous> (ListingCardSmall.kt:155)",
                    )
                }
                // toListingCardData takes the composer and so is composable itself, which means it
                // can only be called inside a composable body like this one.
                val data = ListingCard.Companion.basicExample.toListingCardData(composer, 0)
                // A slot reads as Composer.Empty when it holds no stored value, as on the first
                // composition. The no-op lambda is stored then, and the same instance is returned
                // afterwards, so ListingCardSmall receives a stable callback across
                // recompositions.
                var onCardClick = composer.rememberedValue()
                if (onCardClick === Composer.Empty) {
                    onCardClick = {}
                    composer.updateRememberedValue(onCardClick)
                }
                // Remembered slots are matched by the order of the calls, so onCardClick must be
                // read before onFavoriteClick on every pass. Reordering them, or making one
                // conditional, would give each the other's stored lambda, and the casts below
                // could then fail.
                var onFavoriteClick = composer.rememberedValue()
                if (onFavoriteClick === Composer.Empty) {
                    onFavoriteClick = { _: ListingCardData -> }
                    composer.updateRememberedValue(onFavoriteClick)
                }
                // The casts restore the function types, because rememberedValue returns the stored
                // lambdas untyped; the third argument is null.
                ListingCardSmall(
                    data,
                    onCardClick as () -> Unit,
                    null,
                    onFavoriteClick as (ListingCardData) -> Unit,
                    composer,
                    3120,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    internal val `lambda$296638225`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            296638225,
            false,
        ) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        296638225,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.small.ComposableSingletons\$ListingCardSmallKt.lambda\$296638225.<anonymous> (ListingCardSmall.kt:167)",
                    )
                }
                // copy replaces only images with an empty persistent list, so this sample differs
                // from the previous one only in having no images.
                val data =
                    ListingCard.Companion.basicExample
                        .copy(images = persistentListOf())
                        .toListingCardData(composer, 0)
                // This uses the same remember-then-cast pattern as above. These slots belong to
                // this lambda's own group, so the stored callbacks are separate from the previous
                // lambda's.
                var onCardClick = composer.rememberedValue()
                if (onCardClick === Composer.Empty) {
                    onCardClick = {}
                    composer.updateRememberedValue(onCardClick)
                }
                var onFavoriteClick = composer.rememberedValue()
                if (onFavoriteClick === Composer.Empty) {
                    onFavoriteClick = { _: ListingCardData -> }
                    composer.updateRememberedValue(onFavoriteClick)
                }
                ListingCardSmall(
                    data,
                    onCardClick as () -> Unit,
                    null,
                    onFavoriteClick as (ListingCardData) -> Unit,
                    composer,
                    3120,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    internal val `lambda$2065701681`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            2065701681,
            false,
        ) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2065701681,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.small.ComposableSingletons\$ListingCardSmallKt.lambda\$2065701681.<anonymous> (ListingCardSmall.kt:179)",
                    )
                }
                // Here the sample comes from SaleCard rather than ListingCard and is converted
                // through toListingCardData.
                val data = SaleCard.basicExample.toListingCardData(composer, 0)
                var onCardClick = composer.rememberedValue()
                if (onCardClick === Composer.Empty) {
                    onCardClick = {}
                    composer.updateRememberedValue(onCardClick)
                }
                var onFavoriteClick = composer.rememberedValue()
                if (onFavoriteClick === Composer.Empty) {
                    onFavoriteClick = { _: ListingCardData -> }
                    composer.updateRememberedValue(onFavoriteClick)
                }
                // Across the three rendering lambdas only the data passed here differs, while the
                // handlers and other arguments are the same.
                ListingCardSmall(
                    data,
                    onCardClick as () -> Unit,
                    null,
                    onFavoriteClick as (ListingCardData) -> Unit,
                    composer,
                    3120,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the earlier sale card output in place instead of converting the
                // data again.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
