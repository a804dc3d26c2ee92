/*
 * Holds one composable lambda, created once as a singleton, that renders ListingCarousel with
 * three cards built from ListingCard.example and a no-op click handler taking a card and an Int.
 * It follows the same pattern: a check whether to run, optional trace calls around the content,
 * and otherwise a skip of its group.
 */
package se.torlenor.android.ui.components.listingcard.small

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:filename")
object `ComposableSingletons$ListingCarouselKt` {
    internal val `lambda$-456170515`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -456170515,
            false,
        ) @Composable {
            val composer = currentComposer
            val changed = 0
            // With changed fixed at 0, (0 and 3) is 0, not 2, so the first argument is true and
            // the second is 0.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -456170515,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.small.ComposableSingletons\$ListingCarouselKt.lambda\$-456170515.<anonymous> (ListingCarousel.kt:46)",
                    )
                }
                // Each entry calls toListingCardData separately with the composer, so the three
                // conversions run in order inside this body. All three come from the same example,
                // so the carousel gets three cards built from one source.
                val listingCardsData =
                    listOf(
                        ListingCard.Companion.example.toListingCardData(composer, 0),
                        ListingCard.Companion.example.toListingCardData(composer, 0),
                        ListingCard.Companion.example.toListingCardData(composer, 0),
                    )
                // The callback is stored when the slot reads as Composer.Empty on the first
                // composition, so the same two-argument callback reaches ListingCarousel on later
                // passes.
                var onCardClick = composer.rememberedValue()
                if (onCardClick === Composer.Empty) {
                    onCardClick = { _: ListingCardData, _: Int -> }
                    composer.updateRememberedValue(onCardClick)
                }
                // The cast restores the function type of the untyped remembered value; the third
                // and fourth arguments are null.
                ListingCarousel(
                    listingCardsData,
                    onCardClick as (ListingCardData, Int) -> Unit,
                    null,
                    null,
                    composer,
                    432,
                    8,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps this group's earlier output instead of rebuilding the card list
                // and the carousel.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
