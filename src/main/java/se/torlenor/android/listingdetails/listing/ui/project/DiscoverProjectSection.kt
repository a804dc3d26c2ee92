/*
 * Shows a project section made of a subheading followed by a single large listing card. The card's
 * data and both of its callbacks come straight from the passed state, so the composable keeps no
 * state of its own. The preview builds that state from example card data and no-op callbacks.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.DiscoverProjectSectionState
import se.torlenor.android.ui.components.listingcard.ListingCardData
import unnamed.NestApp
import unnamed.StringResourceIds5

@Composable
fun DiscoverProjectSection(
    modifier: Modifier = Modifier,
    state: DiscoverProjectSectionState,
) {
    Column(
        modifier = modifier,
    ) {
        // Only the subheading gets horizontal content padding here; the card below gets no padding
        // from this column.
        NestSubheading(
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            title = stringResource(StringResourceIds5.project_overview_section_title)
        )

        // The card's remove slot is wired to the state's save callback, so tapping remove on the
        // card invokes onProjectOverviewSaveClick.
        ListingLargeListItem(
            data = state.projectListing,
            onClick = state.onListingCardClick,
            onRemove = state.onProjectOverviewSaveClick,
        )
    }
}

/**
 * Wraps the section in NestApp and gives it example listing data with empty callbacks, so it can
 * be rendered without real data.
 */
@Composable
fun DiscoverProjectSectionPreview() {
    NestApp {
        DiscoverProjectSection(
            modifier = Modifier,
            state = DiscoverProjectSectionState(
                projectListing = ListingCardData.Example,
                onListingCardClick = {},
                onProjectOverviewSaveClick = {},
            )
        )
    }
}
