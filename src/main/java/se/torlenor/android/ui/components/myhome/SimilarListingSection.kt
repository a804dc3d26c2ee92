/*
 * Shows a full-width section heading followed by a carousel of listings. Each Listing is converted
 * into card data before being passed to the carousel, and both click callbacks are forwarded
 * unchanged, so the caller decides what a tap does.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.ui.components.multiScreenPadding
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading

@Composable
fun SimilarListingSection(
    header: String,
    items: List<Listing>,
    onClickedEvent: (ListingCardData, Int) -> Unit,
    onClick: ((ListingCardData) -> Unit)? = null
) {

    // The heading is emitted even when items is empty, so an empty list still shows its header.
    NestSectionHeading(
        modifier = Modifier
            .fillMaxWidth()
            .multiScreenPadding(),
        text = header,
    )

    Column(verticalArrangement = Arrangement.Top,) {
        // For an empty list, the carousel is skipped and the Column stays empty.
        if (items.isNotEmpty()) {
            val imageLoadingData = items.map {
                it.toListingCardData()
            }
            // When onClick is left at its null default, null is what the carousel receives.
            ListingCarousel(
                listingCardData = imageLoadingData,
                onClickedEvent = onClickedEvent,
                onClick = onClick,
            )
        }
    }
}
