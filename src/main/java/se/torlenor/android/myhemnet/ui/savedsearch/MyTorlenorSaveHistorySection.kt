/*
 * Builds a search-history section: an illustration, a headline, then a subtitle whose text depends
 * on whether the history list is empty, followed by one clickable card for each ListingSearch in
 * list order. Each card shows a magnifying-glass icon next to the search's location names and a
 * description line. A tap hands that same ListingSearch back through onSearchClick. The section
 * passes its one callback to every card, so the caller handles all taps in one place. Two previews
 * render the empty section and a single card that only has a price range.
 */
package se.torlenor.android.myhemnet.ui.savedsearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.myhemnet.extension.getListingSearchDescription
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.R.drawable as DrawableResources
import unnamed.ListingSearch
import se.torlenor.android.R.string as MyTorlenorStringResources
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.spaceLarge
import unnamed.spaceMedium
import unnamed.spaceSmall

/**
 * Renders one history entry. The whole card is the touch target, and the callback gets the exact
 * ListingSearch it was built with.
 */
@Composable
fun MyTorlenorHistorySearchCard(
    listingSearch: ListingSearch,
    onSearchClick: (ListingSearch) -> Unit
) {
    // clip comes before clickable and background, so both the touch ripple and the card fill
    // follow the medium rounded corners. widthIn before fillMaxWidth lets the card fill its parent
    // but never grow past 800dp.
    Box(
        modifier = Modifier
            .widthIn(min = 0.dp, max = 800.dp)
            .fillMaxWidth()
            .clip(NestTheme.shape.corners.medium)
            .clickable(
                onClick = { onSearchClick(listingSearch) }
            )
            .background(color = NestTheme.colors.background.card),
    ) {
        // height(IntrinsicSize.Max) sizes the row to its tallest child, and CenterVertically then
        // centres the icon against the two-line text column.
        Row(
            modifier = Modifier
                .widthIn(
                    min = 0.dp,
                    max = 980.dp
                )
                .padding(all = NestTheme.size.spacing)
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NestIcon(
                type = IconType.MagnifyingGlass,
                modifier = Modifier.padding(all = NestTheme.size.edgeSpacing),
                color = NestTheme.colors.icon.primary,
            )

            Column(
                modifier = Modifier.padding(all = NestTheme.size.innerSpacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = listingSearch.locationsNameToString(),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.title,
                )

                spaceSmall()

                // The description comes from the getListingSearchDescription extension and uses
                // the smaller caption style under the title.
                Text(
                    text = listingSearch.getListingSearchDescription(),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.caption,
                )
            }
        }
    }
}


@Composable
fun MyTorlenorSaveHistorySection(
    searchHistory: List<ListingSearch>,
    onSearchClick: (ListingSearch) -> Unit
) {
    // spacedBy puts NestTheme.size.spacing between each pair of consecutive children, and that
    // includes the gaps between history cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(
                min = 0.dp,
                max = 800.dp)
            .padding(horizontal = NestTheme.size.edgeSpacing),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // contentDescription is null, so the illustration is treated as decorative and
        // accessibility services skip it.
        Image(
            modifier = Modifier
                .padding(top = NestTheme.size.topSpacing),
            painter = painterResource(id = DrawableResources.il_girl_sit_on_box),
            contentDescription = null
        )

        spaceLarge()

        Text(
            text = stringResource(id = MyTorlenorStringResources.my_torlenor_save_history_title),
            color = NestTheme.colors.content.heading,
            style = NestTheme.typography.headline,
        )

        spaceMedium()

        Text(
            text = stringResource(
                when {
                    // A non-empty history shows the regular subtitle. An empty list, as in the
                    // section preview, shows the empty-history message instead, and no cards
                    // follow.
                    searchHistory.isNotEmpty() -> MyTorlenorStringResources.my_torlenor_save_history_subtitle
                    else -> MyTorlenorStringResources.my_torlenor_empty_local_history
                },
            ),
            color = NestTheme.colors.content.heading,
            style = NestTheme.typography.subtitle,
            textAlign = TextAlign.Center
        )

        spaceLarge()

        // Every card is composed at once in a plain Column, not lazily, so a long history composes
        // all its entries.
        searchHistory.forEach { listingSearch ->
            MyTorlenorHistorySearchCard(listingSearch, onSearchClick)
        }
    }
}


/**
 * Passes an empty list, which exercises the empty-history subtitle branch.
 */
@ThemesPreview
@Composable
internal fun MyTorlenorSaveHistorySectionPreview() {
    NestApp { MyTorlenorSaveHistorySection(searchHistory = emptyList(), onSearchClick = { }) }
}


@ThemesPreview
@Composable
internal fun MyTorlenorHistorySearchCardPreview() {
    NestApp {
        // Only priceMax 8000000 and priceMin 500000 are given, so the card shows how a price-only
        // search is described.
        MyTorlenorHistorySearchCard(
            listingSearch = ListingSearch(
                priceMax = 8000000,
                priceMin = 500000,
            ),
            onSearchClick = { }
        )
    }
}
