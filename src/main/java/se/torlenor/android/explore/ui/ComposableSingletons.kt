/*
 * Holds one composable lambda that draws the explore hub content from its starting state, kept as
 * a property of an object so it is built once and reused. The lambda passes empty padding
 * (PaddingValues() with no arguments, so zero on every side) and ExploreHubUiState.initial() into
 * ExploreScreenContent. Every event callback and content slot it supplies is an empty block, so
 * refreshes, searches and clicks do nothing and the slot lambdas emit nothing themselves.
 */
package se.torlenor.android.explore.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.explore.data.TopListCategory
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType
import unnamed.ListScope
import unnamed.ListingSearch

/**
 * Object properties are initialized once, on first access, so every caller shares the same lambda
 * instance. Each block here spells out its parameter types, so a change to any callback or slot
 * signature of ExploreScreenContent must be matched here or this will not compile.
 */
internal object `ComposableSingletons$ExploreHubScreenKt` {
  // Renders ExploreScreenContent with a default state and no-op callbacks.
  internal val `lambda$-1298993753`: @Composable () -> Unit = {
      ExploreScreenContent(
          contentPadding = PaddingValues(),
          uiState = ExploreHubUiState.initial(),
          onPullToRefresh = {
          },
          onRefresh = {_: String ->
          },
          onSearch = {search: ListingSearch ->
          },
          onSearchTorlenor = {
          },
          onVisitList = {
          },
          onHeader = {title: String, fromDeepLink: Boolean, page: Page ->
          },
          onPriceAlertSeeAllClick = {_: String ->
          },
          onboardingContent = {
          },
          collectionsSeeAllContent = {i: Int, collectionPreview: ListingCollectionPreview ->
          },
          offMarketSeeAllContent = {
          },
          onOffMarketSeeAllClick = {_: String ->
          },
          onOffMarketViewMapClick = {
          },
          topListSeeAllContent = {i: Int, listScope: ListScope, category: TopListCategory ->
          },
          topListItemContent = {i: Int, card: ListingCard ->
          },
          topListItemSecondaryContent = {i: Int, card: ListingCard ->
          },
          collectionsSeeAllClickHandler = {_: ExploreHubSeeAllClickType ->
          },
          onAddressClick = {_: String ->
          },
          onUpcomingShowingClick = {_: UpcomingShowing ->
          },
          unavailableContent = {
          },
          coldLaunchContent = {
          },
          onlyUpcomingShowingContent = {
          },
          onContinueBrowsingContent = {
          },
          onContinueBrowsingTopListContent = {
          },
          onContinueBrowsingOffMarketContent = {
          },
          onLocationSearchClick = {
          },
          lastViewedListingSearchContent = {listingSearch: ListingSearch, s: String ->
          },
          vm = {s: String, listingSearch: ListingSearch ->
          }
      )
  }
}
