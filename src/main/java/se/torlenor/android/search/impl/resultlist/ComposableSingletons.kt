/*
 * Holds two composable lambdas as single shared values. One shows a snackbar in the theme's
 * snackbar colors. The other builds a fixed sample result-list state and renders ResultListScreen
 * with it, wiring every callback to an empty lambda so no interaction has an effect.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.search.data.util.buildSearchResultPage
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.BannerAdState
import unnamed.BrokerTipSection
import unnamed.ListingSearch
import unnamed.ResultList
import unnamed.ResultListItem
import unnamed.SearchCountData

/**
 * Each property is built once when the object is first used, and the same lambda instance is
 * handed out on every later use.
 */
internal object `ComposableSingletons$ResultListScreenKt` {
  /**
   * Receives the SnackbarData that a snackbar host passes in. The content and actions come from
   * that data, and only the container and content colors come from NestTheme.
   */
  internal val `lambda$314743730`: @Composable (SnackbarData) -> Unit = {
    Snackbar(
      snackbarData = it,
      containerColor = NestTheme.colors.background.snackbar,
      contentColor = NestTheme.colors.foreground.onSnackbar,
    )
  }

  /**
   * Builds the list as one broker-tip section with two cards, then one top listing, then 11
   * listing cards, since 0..10 is inclusive. That makes 13 items in total. Paging is set to
   * Complete, and counts and sorting are fixed, so the screen renders one stable state.
   */
  internal val `lambda$1087562989`: @Composable () -> Unit = {
    val searchCounts = SearchCountData(
      apartmentsCount = 10,
      housesCount = 1,
      combinedCount = 100,
    )
    val searchInfo: ResultListState.Content = ResultListState.Content(
      resultList = ResultList(
        resultListItems = listOf<ResultListItem>(
          BrokerTipSection(
            brokerTipListingCardItems = listOf(
              BrokerTipListingCard.sample.copy(id = "1"),
              BrokerTipListingCard.sample.copy(id = "2"),
            ),
          ),
          TopListingCard.sample,
        ).plus(
          (0..10).map {
            // Copies the sample card with ids "0" through "10", so each of the 11 listing cards
            // carries a different id.
            ListingCard.sample.copy(
              id = "$it",
            )
          },
        ),
        searchId = "u",
        searchOrigin = SearchOrigin.START,
        userQuery = ListingSearch(),
        searchResultPage = buildSearchResultPage(
          searchResultFormat = SearchResultFormat.LIST,
          searchResult = ListingSearch(),
          filterLabels = emptyList(),
          searchResultType = SearchResultType.FOR_SALE,
          originalLatitude = null,
          originalLongitude = null,
          radius = null,
        ),
      ),
      pagingState = PagingState.Complete,
      isValid = true,
      isOoc = false,
      totalCount = 0,
      title = null,
      brokerTipDisplayed = false,
      isLoggedIn = false,
      bannerAdState = BannerAdState(
        lastAppendPageUrl = "0",
        isAppendLoadingIndicatorVisible = false,
      ),
    )
    val sorting = ListingSearchForSaleSorting.NEWEST
    ResultListScreen(
      searchCounts = searchCounts,
      sorting = sorting,
      contentState = searchInfo,
      onCardClick = {},
      onListingSaveStarClick = { _, _ -> },
      onAgentClicked = {},
      onAgentPhoneClicked = { _, _ -> },
      onSnackbarShown = {},
      resetScrollPosition = {},
      updateSearchAgent = {},
      onSearchRename = {},
      takeNoteOfTappedCardIndex = {},
      navigateToAdaptedSearch = {},
      onAppendRequest = {},
      onAppendLoadingIndicatorShown = {},
      onAppendLoadingIndicatorRemoved = {},
      onClickedRelevantAreas = {},
      onChangeRadius = {},
      onAddOutIdToRepository = {},
    )
  }
}
