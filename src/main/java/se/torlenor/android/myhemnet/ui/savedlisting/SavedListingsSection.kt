/*
 * Renders the saved-listings section: a heading followed by a body chosen from the
 * SavedListingsUIState. The heading's "show all" action appears only in the Success state with at
 * least one listing. The body is a loading indicator, a carousel of listing cards, an empty hint,
 * or an error view with retry, depending on the state. Clicks are passed straight to
 * caller-supplied callbacks. The only state the composable keeps is a remembered tracker that
 * reports save clicks. A themed preview renders the Success case.
 */
package se.torlenor.android.myhemnet.ui.savedlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import fr.SavedListingTracker
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingAction
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import yu.SavedListingsUIState

/**
 * onListingClick receives both the Listing and its position. The carousel only reports an index,
 * which is used to look the Listing back up in the state.
 */
@Composable
fun SavedListingsSection(
    savedListingsUIState: SavedListingsUIState,
    onListingClick: (Listing, Int) -> Unit,
    onShowAllSavedListingsClick: () -> Unit,
    onSavedListingsRetryClick: () -> Unit,
    onSaveClick: (ListingCardData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Any other state yields null, so the heading has no action. For example, Loading or an
        // empty Success both give null.
        val showAllAction = if (
            savedListingsUIState is SavedListingsUIState.Success &&
            savedListingsUIState.listings.isNotEmpty()
        ) {
            NestSectionHeadingAction.create(
                buttonClickListener = onShowAllSavedListingsClick,
                buttonText = stringResource(StringRes.common_show_all),
                iconResource = NestTheme.icons.arrowForward,
            )
        } else {
            null
        }
        NestSectionHeading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.horizontalPadding),
            text = stringResource(StringRes.my_torlenor_saved_listings),
            prominence = NestSectionHeadingProminence.Medium,
            action = showAllAction,
        )
        when (savedListingsUIState) {
            is SavedListingsUIState.Loading -> {
                LoadingProgress()
            }

            is SavedListingsUIState.Success -> {
                // An empty Success shows a hint instead of an empty carousel. This matches the
                // heading, which also drops "show all" in this case.
                if (savedListingsUIState.listings.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("my_torlenor_saved_listings_list"),
                    ) {
                        val ga4Tracker = Ga4TrackerLocal.current
                        // remember keeps the same tracker instance across recompositions instead
                        // of building a new one on each pass.
                        val tracker = remember { SavedListingTracker(ga4Tracker, SimplePage(Ga4Screen.SAVED_LISTINGS)) }
                        ListingCarousel(
                            listingCards = savedListingsUIState.listings.map {
                                it.toListingCardData()
                            },
                            cta = { _, index ->
                                onListingClick(savedListingsUIState.listings[index], index)
                            },
                            listingCardSaveClick = { listing ->
                                onSaveClick(listing)
                                tracker.track(listing.isSaved, listing.listingId)
                            },
                        )
                    }
                } else {
                    EmptySavedListingsHint()
                }
            }

            is SavedListingsUIState.Error -> {
                // No title is shown. Retry is left entirely to the caller, which is expected to
                // produce a new state.
                ErrorRetryView(
                    message = stringResource(StringRes.error_common_message),
                    title = null,
                    onRetryClick = onSavedListingsRetryClick,
                )
            }
        }
    }
}

/**
 * Uses a Success state with four listings, so both the carousel and the "show all" action are
 * rendered. All callbacks are no-ops.
 */
@ThemesPreview
@Composable
fun SavedListingsSectionPreview() {
    NestApp {
        SavedListingsSection(
            savedListingsUIState = SavedListingsUIState.Success(
                listings = listOf(
                    configureListing(1),
                    configureListing(2),
                    configureListing(3),
                    configureListing(4),
                ),
            ),
            onListingClick = { _, _ -> },
            onSavedListingsRetryClick = {},
            onShowAllSavedListingsClick = {},
            onSaveClick = {},
        )
    }
}
