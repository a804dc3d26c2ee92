/*
 * Renders an upcoming-listings section as a title row followed by a full-width column holding
 * either an empty-list message or a medium listing carousel. The see-all button appears only when
 * totalCount is at least minListings, so totalCount 3 with minListings 4 hides it. Unlike the sold
 * section, this column has no bottom padding and no disclaimer. The click callback takes a
 * nullable Listing.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import listing.Listing
import listing.ListingsSection
import se.torlenor.android.common_compose.components.EmptyListText
import se.torlenor.android.common_compose.components.SectionTitle
import se.torlenor.android.common_compose.components.carousel.MediumListingCarousel
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun UpcomingListSection(
    header: String,
    items: ListingsSection,
    onClickedEvent: (Listing?, Int) -> Unit,
    onSeeAllClickedEvent: () -> Unit,
    emptyText: String,
    minListings: Int,
) {
    SectionTitle(
        title = header,
        showSeeAllButton = items.totalCount >= minListings,
        onSeeAllEvent = onSeeAllClickedEvent,
        false
    )

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // An empty list shows emptyText inside TorlenorApp3 instead of a carousel.
        if (items.listings.isEmpty()) {
            TorlenorApp3 {
                EmptyListText(emptyText)
            }
        } else {
            // Clicks arrive as a possibly null Listing plus an Int, forwarded unchanged to
            // onClickedEvent.
            MediumListingCarousel(
                listings = items.listings,
                onClickedEvent = onClickedEvent,
                endSpace = TorlenorSize.space_normal
            )
        }
    }
}

@ThemesPreview
@Composable
fun UpcomingListSectionPreview() {
    // The preview wraps its sample content in TorlenorApp3 so themed components render.
    TorlenorApp3 {
        UpcomingListSectionPreviewContent()
    }
}
