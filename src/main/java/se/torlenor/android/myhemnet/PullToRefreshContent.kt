/*
 * Wires the My Torlenor screen: it returns a BoxScope content lambda that draws MyTorlenorContent
 * from four State holders and sends every user action back to the fragment, its two view models or
 * its analytics trackers. The State values are read inside the lambda, so each recomposition shows
 * the latest saved searches, saved listings, history and seller state. Card clicks are tracked
 * first and then open a listing screen chosen by the card's type. The three seller-page callbacks
 * all read fragment.viewModel.currentPage when clicked, and the favorite toggle asks for the
 * opposite of the card's current isSaved flag.
 */
package se.torlenor.android.myhemnet

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.domain.dtos.HomeCardItem
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.extensions.launchEmailIntent
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.myhemnet.ui.myhemnet.MyTorlenorContent
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import savedstate.SavedListingsState
import se.torlenor.android.saved.search.network.SavedSearchesState

/**
 * Returns the content instead of drawing it, so nothing is composed until the caller runs the
 * lambda inside a BoxScope; padding is applied only to MyTorlenorContent, and context is the one
 * used to start listing activities. Refreshing listings calls getSavedListings with true, while
 * refreshing searches calls getSavedSearches with no argument.
 */
@Composable
internal fun PullToRefreshContent(
    padding: PaddingValues,
    fragment: MyTorlenorFragment,
    context: Context,
    savedSearchesDelegate: State<SavedSearchesState?>,
    savedListingsDelegate: State<SavedListingsState?>,
    historyEntriesDelegate: State<List<ListingSearch>>,
    sellerUiStateDelegate: State<SellersPageViewModel.SellersPageEvent?>,
): @Composable BoxScope.() -> Unit = {
    MyTorlenorContent(
        modifier =
            Modifier
                .padding(padding),
        savedSearchesState = savedSearchesDelegate.value,
        favoriteListingsState = savedListingsDelegate.value,
        historyEntriesState = historyEntriesDelegate.value,
        onSearchResultClick = { url ->
            fragment.openSearchResult(url, SearchResultEvent.SearchContext.TOP_LIST_SAVED_SEARCHES)
        },
        onCardClick = { card, index ->
            when (card) {
                is SoldListingItem -> {
                    // Sold cards are tracked with the click index, the My Torlenor card context
                    // and a SimplePage for the My Torlenor screen, but with no recommendation
                    // argument, unlike home cards.
                    fragment.ga4CardsTracker.trackSoldListingCard(card, index, ListingCardContext.MY_TORLENOR, page = SimplePage(Ga4Screen.MY_TORLENOR))
                    // Sold listings open their own activity keyed by card.id; in both branches
                    // tracking runs before the start call.
                    SoldListingActivity.start(context, card.id)
                }
                is HomeCardItem -> {
                    // Home cards here are always tracked with HasNoRecommendation and the My
                    // Torlenor page and context, like sold cards.
                    fragment.ga4CardsTracker.trackHomeCard(card, index, ListingCardContext.MY_TORLENOR, ListingClickEvent.Recommendation.HasNoRecommendation.instance, page = SimplePage(Ga4Screen.MY_TORLENOR))
                    // Home cards open the regular listing screen, using the same id field that
                    // sold cards use.
                    ListingActivity.start(context, card.id)
                }
            }
        },
        onSeeAllSearches = fragment::openSavedSearchesActivity,
        onSeeAllListings = fragment::openSavedListingsActivity,
        onRefreshSearches = {
            fragment.viewModel.getSavedSearches()
        },
        sellerUiState = sellerUiStateDelegate.value,
        onSellerPageClick = {
            fragment.sellersPageViewModel.openSellersPage(
                sellersPageContext = fragment.viewModel.sellersPageContext,
                currentPage = fragment.viewModel.currentPage,
            )
        },
        onDismissSellerPageClick = {
            fragment.sellersPageViewModel.removeSellersPage(fragment.viewModel.currentPage)
        },
        onRetrySeller = {
            fragment.sellersPageViewModel.retryLoadingSellersPage(fragment.viewModel.currentPage)
        },
        onRefreshListings = {
            fragment.viewModel.getSavedListings(true)
        },
        onSavedSearchClick = { search ->
            fragment.ga4SearchHistoryTracker.trackSearchHistoryClick()
            fragment.openSavedSearchActivity(search)
        },
        onToggleFavorite = { listingCardData: ListingCardData ->
            fragment.viewModel.toggleFavorite(listingCardData.listingId, !listingCardData.isSaved)
        },
        sendContactAnalyticsEmail = { destinationEmail ->
            fragment.requireActivity().launchEmailIntent(destinationEmail)
        },
    )
}
