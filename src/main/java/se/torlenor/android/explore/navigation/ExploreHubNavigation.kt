/*
 * Registers two animated navigation destinations, the explore hub and the upcoming-showings list,
 * and wires each screen's UI callbacks to the lambdas the caller passes in. Most callbacks are
 * passed through unchanged. Callbacks that receive an UpcomingShowing are wrapped so the showing
 * is first mapped to a calendar event by the private extension at the end. Each wrapper is
 * remembered, keyed on the callback it closes over, so recomposition reuses it until that callback
 * changes.
 */
package se.torlenor.android.explore.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.explore.ui.ExploreHubScreen
import se.torlenor.android.explore.ui.showings.UpcomingShowingsRoute
import se.torlenor.android.ui.utils.animatingComposable
import unnamed.Explore
import unnamed.UpcomingShowings2
import unnamed.UpcomingShowingCalendarEvent

public fun NavGraphBuilder.exploreHubNavigation(
  navigateToSettings: () -> Unit,
  navigateToSearchFilter: () -> Unit,
  navigateToListingDetail: (String) -> Unit,
  navigateToSavedCollection: (String) -> Unit,
  navigateToSavedCollections: () -> Unit,
  navigateToSavedSearches: () -> Unit,
  navigateToUpcomingShowings: () -> Unit,
  navigateToSearchHistory: () -> Unit,
  navigateToSearch: () -> Unit,
  navigateToSavedSearch: (String, SearchContext) -> Unit,
  onNavigateBack: () -> Unit,
  openWebContent: (String) -> Unit,
  onAddShowingToCalendarClick: (UpcomingShowingCalendarEvent) -> Unit,
  onSaveListingClick: (String, Boolean, Page) -> Unit,
  onLoginClick: () -> Unit,
  onNotificationClick: () -> Unit
) {
  animatingComposable<Explore> {
    // Remembering, keyed on the passed callback, keeps the same lambda instance across
    // recompositions, so the screen is not handed a new parameter on every pass.
    val navigateToListingDetailLambda = remember(navigateToListingDetail) {
      { id: String -> navigateToListingDetail(id) }
    }
    // The screen reports an UpcomingShowing, while callers receive an
    // UpcomingShowingCalendarEvent, so the conversion happens here before forwarding.
    val onAddShowingToCalendarLambda = remember(onAddShowingToCalendarClick) {
      { showing: UpcomingShowing -> onAddShowingToCalendarClick(showing.toCalendarEvent()) }
    }

    // Recent searches and search history both route to navigateToSearchHistory, so the two entries
    // open the same destination.
    ExploreHubScreen(
      onSettingsClick = navigateToSettings,
      onSavedListingsClick = navigateToSavedCollections,
      onCollectionClick = navigateToSavedCollection,
      onSavedSearchesClick = navigateToSavedSearches,
      onNavigateToSearch = navigateToSearch,
      onSearchClick = navigateToSavedSearch,
      onListingClick = onSaveListingClick,
      onLinkClick = openWebContent,
      onRecentSearchesClick = navigateToSearchHistory,
      onUpcomingShowingsClick = navigateToUpcomingShowings,
      onSearchHistoryClick = navigateToSearchHistory,
      onShowingListingClick = navigateToListingDetailLambda,
      onUpcomingShowingClick = onAddShowingToCalendarLambda,
      onLoginClick = onLoginClick,
      onNotificationsClick = onNotificationClick,
    )
  }
  animatingComposable<UpcomingShowings2> {
    // remember is scoped to this destination's composition, so this destination builds its own
    // wrapper instead of sharing the hub's.
    val openCalendarLambda = remember(onAddShowingToCalendarClick) {
      { showing: UpcomingShowing -> onAddShowingToCalendarClick(showing.toCalendarEvent()) }
    }

    UpcomingShowingsRoute(
      onBack = onNavigateBack,
      onUrlClick = openWebContent,
      onShowingClick = openCalendarLambda,
    )
  }
}

// Maps a showing to the event handed to the calendar callback.
private fun UpcomingShowing.toCalendarEvent() = UpcomingShowingCalendarEvent(
  address = displayAddress,
  locationDescription = locationDescription,
  description = description,
  startDate = startDate,
  endDate = endDate,
  isOnlyDate = isOnlyDate,
)
