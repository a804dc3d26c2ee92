/*
 * Shows a section heading followed by a carousel of listing cards. Each domain Card is converted
 * to ListingCardData before it is displayed. Both click callbacks are passed through to the
 * carousel unchanged.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.utils.multiScreenPadding

@Composable
fun SimilarListingSection(
    title: String,
    cards: List<Card>,
    itemContent: (ListingCardData, Int) -> Unit,
    onItemClick: ((ListingCardData) -> Unit)? = null,
) {
    // The heading is always drawn, even when there are no cards.
    NestSectionHeading(text = title, modifier = Modifier.fillMaxWidth().multiScreenPadding())

    Column {
        // With an empty list, no carousel is composed and the column stays empty.
        if (cards.isNotEmpty()) {
            val cardsData = cards.map { it.toListingCardData() }
            // onItemClick may be null, and it is passed to the carousel's save slot as is.
            ListingCarousel(
                items = cardsData,
                onItemClick = itemContent,
                onSaveClick = onItemClick,
            )
        }
    }
}
