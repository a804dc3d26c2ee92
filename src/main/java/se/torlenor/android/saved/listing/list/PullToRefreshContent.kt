/*
 * Renders the saved-listings screen body, showing a loading indicator, an error retry view or the
 * listing list depending on the view model's UiState. User actions such as clicks, favourites,
 * pagination and retry are forwarded to fragment.savedPropertyListViewModel; this class only reads
 * the injected State holders. Keyed LaunchedEffects react to changes in the refresh flag, the
 * scroll target and the error flag. A lifecycle effect reports a screen view on each resume.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import tracking.FavoriteClickTracker
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.ForSaleListingCard
import se.torlenor.android.domain.dtos.SoldListingCard
import se.torlenor.android.domain.dtos.isFavorite
import se.torlenor.android.saved.listing.list.ui.SavedPropertyListContent
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.progressbar.CircularLoadingIndicator
import se.torlenor.android.ui.components.shadow.CustomShadow
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * Reading each State's value inside invoke means the composition recomposes whenever the view
 * model updates any of them.
 */
class PullToRefreshContent(
    private val fragment: SavedListingsListFragment,
    private val savedPropertyListState: LazyListState,
    private val uiState: State<SavedListingListViewModel.UiState>,
    private val showErrorMessage: State<Boolean>,
    private val isRefreshing: State<Boolean>,
    private val paginationInProgress: State<Boolean>,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(pullToRefreshBox: BoxScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isLoading is checked first, so the spinner is shown while loading even if an error
            // message is also set.
            if (uiState.value.isLoading) {
                LoadingProgress()
            } else if (uiState.value.errorMessage.isNotNullNorEmpty()) {
                // A null or empty errorMessage falls through to the list branch. Tapping retry
                // asks the view model to reload.
                ErrorRetryView { fragment.savedPropertyListViewModel.reload() }
            } else {
                val listings = uiState.value.listings

                // Built from the current GA4 tracker for the saved-listings screen. The like
                // handler uses this same instance, and it is also passed to RemoveItemEffect, so
                // both report against this page.
                val pageTracker = FavoriteClickTracker(
                    LocalGa4Tracker.current,
                    SimplePage(
                        screen = Ga4Screen.SAVED_LISTINGS
                    )
                )

                // Runs on every ON_RESUME while the list branch is composed, so returning to the
                // screen logs a new screen view.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    fragment.savedPropertyListViewModel.trackGa4ScreenView()
                }

                // With no listings, the NestApp content is shown, and the list below is still
                // composed with the empty list.
                if (listings.isEmpty()) {
                    NestApp {
                        NestAppContent(fragment = fragment)
                    }
                }

                // Item clicks are dispatched on the card's runtime type, and each one is tracked
                // before its details are opened. In onLikeClick, isFavorite(property) is evaluated
                // before toggleFavorite runs, so the analytics event and the toggle both receive
                // the state from before the change. The index is stored through savePosition
                // first.
                SavedPropertyListContent(
                    listings = listings,
                    listState = savedPropertyListState,
                    onItemClick = { property, index ->
                        when (property) {
                            is ForSaleListingCard -> {
                                fragment.savedPropertyListViewModel.trackPropertyItemClick(
                                    property = property,
                                    index = index
                                )
                                fragment.savedPropertyListViewModel.showPropertyDetails(
                                    property.id
                                )
                            }

                            is SoldListingCard -> {
                                fragment.savedPropertyListViewModel.trackSoldItemClick(
                                    property = property,
                                    index = index
                                )
                                fragment.savedPropertyListViewModel.showSoldPropertyDetails(
                                    property.id
                                )
                            }
                        }
                    },
                    onLikeClick = { property, index ->
                        pageTracker.trackFavoriteClick(
                            property.listingId,
                            isFavorite(property)
                        )
                        fragment.savedPropertyListViewModel.savePosition(position = index)
                        fragment.savedPropertyListViewModel.toggleFavorite(
                            isFavorite = isFavorite(property),
                            listingId = property.listingId
                        )
                    },
                    onPagination = {
                        fragment.savedPropertyListViewModel.loadNextPage()
                    }
                )

                // Keyed on the refresh flag, so the effect runs on first composition and again
                // each time refreshing flips in either direction. Any scroll still in progress is
                // cancelled.
                LaunchedEffect(isRefreshing.value) {
                    se.torlenor.android.saved.listing.list.ScrollToTopEffect(savedPropertyListState)
                }

                // Visible only while a next page is loading.
                CircularLoadingIndicator(isVisible = paginationInProgress.value)

                // Reruns only when the view model sets a different scrollTarget.
                LaunchedEffect(uiState.value.scrollTarget) {
                    RemoveItemEffect(
                        fragment = fragment,
                        uiState = uiState,
                        snackbarHostState = snackbarHostState,
                        pageTracker = pageTracker
                    )
                }

                // Reruns whenever the error flag changes, passing the snackbar host to
                // ErrorMessageEffect.
                LaunchedEffect(showErrorMessage.value) {
                    ErrorMessageEffect(fragment, showErrorMessage, snackbarHostState).run()
                }
            }

            // Sits outside the branches, so the shadow is drawn in the loading, error and content
            // states alike.
            CustomShadow(height = TorlenorSize.space_largest)
        }
    }
}
