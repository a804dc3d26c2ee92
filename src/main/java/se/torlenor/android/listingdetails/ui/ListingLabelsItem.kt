/*
 * Shows the listing's labels as a chip group inside a lazy list item, with a width-limited column
 * centred within a full-width one.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import listingmodel.ListingDetails
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common_compose.components.labels.LabelChipGroup
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
internal fun LazyItemScope.ListingLabelsItem(
    listing: ListingDetails,
) {
    // The outer full-width column centres its child horizontally, so whatever width
    // multiScreenWidthContent gives sits in the middle of the row.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner content starts at the left edge of that area, with small start padding and
        // normal bottom padding.
        Column(
            modifier = Modifier.multiScreenWidthContent().padding(
                start = TorlenorSize.space_small,
                bottom = TorlenorSize.space_normal,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chip group always uses the listing-page chip limit and the compact-device
            // setting, whatever device the app runs on.
            LabelChipGroup(
                labels = listing.labels,
                chipLabelsMax = ChipLabelsMax.LISTING_PAGE,
                isRunningOnCompactDevice = true,
            )
        }
    }
}
