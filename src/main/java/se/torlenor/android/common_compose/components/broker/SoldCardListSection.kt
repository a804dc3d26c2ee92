/*
 * Renders a sold-listings section as a title row followed by a full-width column with bottom
 * padding. The column shows either an empty-list message or a disclaimer above a horizontal
 * carousel of sale cards. The see-all button appears only when the section's total count reaches
 * minListings. Click callbacks pass through unchanged to the title and the carousel.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.SaleCard
import listing.SoldListingsSection
import se.torlenor.android.common_compose.components.EmptyListText
import se.torlenor.android.common_compose.components.SectionTitle
import se.torlenor.android.common_compose.components.carousel.SaleCardCarousel
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun SoldCardListSection(
    header: String,
    items: SoldListingsSection,
    onClickedEvent: (SaleCard, Int) -> Unit,
    onSeeAllClickedEvent: () -> Unit,
    emptyText: String,
    minListings: Int,
) {
    // The button is gated on totalCount, not on listings.size, so totalCount 12 with minListings
    // 10 shows it even if fewer cards are loaded here.
    SectionTitle(
        title = header,
        showSeeAllButton = items.totalCount >= minListings,
        onSeeAllEvent = onSeeAllClickedEvent,
        false
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = TorlenorSize.space_medium),
    ) {
        // With no listings, only emptyText is shown, wrapped in TorlenorApp3, and the disclaimer
        // is skipped.
        if (items.listings.isEmpty()) {
            TorlenorApp3 {
                EmptyListText(emptyText)
            }
        } else {
            BrokerSoldDisclaimer(
                modifier = Modifier.padding(
                    horizontal = TorlenorSize.space_normal, vertical = TorlenorSize.space_small
                ),
                12,
            )

            // The carousel reports each click as the tapped SaleCard plus an Int, which go
            // straight to the caller's onClickedEvent.
            SaleCardCarousel(
                saleCards = items.listings,
                onClickedEvent = onClickedEvent,
                endSpace = TorlenorSize.space_normal
            )
        }
    }
}

@ThemesPreview
@Composable
fun SoldCardListSectionPreview() {
    // The preview needs the theme wrapper to render its sample content.
    TorlenorApp3 {
        SoldCardListSectionPreviewContent()
    }
}
