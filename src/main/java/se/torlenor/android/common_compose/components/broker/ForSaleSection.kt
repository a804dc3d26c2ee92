/*
 * Shows one listings section: a title row, then either an empty-state message or a carousel of the
 * section's listings. The title's "see all" action depends on the section's total count, while the
 * choice between message and carousel depends only on the listings actually held.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import listings.Listing
import listings.ListingsSection

import se.torlenor.android.common_compose.components.EmptyListText
import se.torlenor.android.common_compose.components.SectionTitle
import se.torlenor.android.common_compose.components.carousel.MediumListingCarousel
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
public fun ForSaleSection(
    header: String,
    items: ListingsSection,
    onClickedEvent: Function2<Listing, Int, Unit>,
    onSeeAllClickedEvent: Function0<Unit>,
    emptyText: String,
    seeAllThreshold: Int
) {
  // "See all" is only offered once the section holds at least seeAllThreshold listings
  SectionTitle(header, items.totalCount >= seeAllThreshold, onSeeAllClickedEvent, false)
  Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
    // The two checks use different values, so totalCount 12 with threshold 10 and an empty
    // listings list shows "see all" above the empty text.
    if (items.listings.isEmpty()) {
      // Only the empty-state text is wrapped in TorlenorApp3, so the carousel renders under
      // whatever theme the caller provides.
      TorlenorApp3 {
        EmptyListText(emptyText)
      }
    } else {
      // Click events go to the carousel unchanged, so it supplies the Listing and Int arguments.
      MediumListingCarousel(
         items.listings,
         onClickedEvent,
         TorlenorSize.space_normal
      )
    }
  }
}

@ThemesPreview
@Composable
public fun ForSaleSectionPreview() {
  TorlenorApp3 {
  }
}
