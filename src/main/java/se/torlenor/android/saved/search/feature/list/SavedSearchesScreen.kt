/*
 * Shows the saved-searches list screen, driven entirely by a UiState passed in from outside.
 * SavedSearchesScreen builds the scaffold and top bar, asks for one initial load, and hands the
 * body to SavedSearchesList. SavedSearchesList switches between a loading indicator, an error view
 * with retry, and a paged list. Every refresh request goes through the single onRefresh callback,
 * whose flag separates the first load from user-driven refreshes.
 */
package se.torlenor.android.saved.search.feature.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.SavedSearchesPage
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.R
import androidx.compose.ui.platform.testTag

@Composable
internal fun SavedSearchesScreen(
    uiState: UiState,
    onBack: () -> Unit,
    openSavedSearch: (String) -> Unit,
    editSavedSearch: (String) -> Unit,
    onRefresh: (isPullToRefresh: Boolean) -> Unit,
    onLoadMore: () -> Unit,
) {
    // Initial, non pull-to-refresh load when the screen is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs when the screen enters composition and not again when a new
        // uiState causes recomposition.
        onRefresh(false)
    }

    // The scaffold padding goes to the list so content is not drawn under the top bar. The list's
    // no-argument refresh always forwards true, so only the launched effect above ever sends
    // false.
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(id = R.string.my_torlenor_saved_searches),
                onNavigationClick = onBack,
            )
        },
        content = { padding ->
            SavedSearchesList(
                modifier = Modifier.padding(padding),
                uiState = uiState,
                openSavedSearch = openSavedSearch,
                editSavedSearch = editSavedSearch,
                onLoadMore = onLoadMore,
                onRefresh = {
                    onRefresh(true)
                },
            )
        },
        containerColor = NestTheme.colors.background.primary,
    )
}

@Composable
private fun SavedSearchesList(
    modifier: Modifier = Modifier,
    uiState: UiState,
    openSavedSearch: (String) -> Unit,
    editSavedSearch: (String) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The tracker is built from the app config read from the composition local, and the
    // screen-view effect below reports through it.
    val tracker = rememberSavedSearchTracker(LocalAppConfig.current)

    ScreenViewEffect(SavedSearchesPage) {
        tracker.trackScreen()
    }

    // The spinner is tied to SuccessState.isRefreshing only, so loading and error states never
    // show it. The pull gesture still calls onRefresh in every state.
    PullToRefreshBox(
        modifier = modifier,
        isRefreshing = uiState is UiState.SuccessState && uiState.isRefreshing,
        onRefresh = onRefresh,
    ) {
        when (uiState) {
            is UiState.LoadingState -> {
                LoginLoadingIndicator()
            }
            is UiState.ErrorState -> {
                // Retry reuses the pull-to-refresh callback, so a retry reaches the caller as
                // onRefresh(true) rather than as an initial load.
                ErrorRetryView(
                    errorMessage = stringResource(R.string.error_common_message),
                    onRetry = onRefresh,
                )
            }

            is UiState.SuccessState -> {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().testTag("my_torlenor_saved_searches_list"),
                ) {
                    // Items are keyed by id so rows keep their identity across reloads and
                    // appended pages. Compose rejects duplicate keys, so ids must be unique within
                    // savedSearches. Tapping the row opens the search, while the item's own
                    // onClick edits it.
                    items(
                        uiState.savedSearches,
                        key = { it.id },
                    ) { savedSearch ->
                        SavedSearchDetailItem(
                            modifier =
                                Modifier
                                    .clickable { openSavedSearch(savedSearch.id) }
                                    .padding(horizontal = NestTheme.size.spacing),
                            savedSearchName = savedSearch.name,
                            newItems = savedSearch.notificationCount,
                            isPushNotificationEnabled = savedSearch.pushEnabled,
                            onClick = { editSavedSearch(savedSearch.id) },
                        )
                    }

                    // More results are fetched only by tapping this trailing button, not by
                    // scrolling. It is added as the last item only while hasNextPage is true.
                    if (uiState.hasNextPage) {
                        item {
                            NestButton(
                                modifier = Modifier.padding(NestTheme.size.spacing),
                                label = stringResource(R.string.load_more_saved_searches),
                                variant = ButtonVariant.Secondary,
                                onClick = onLoadMore,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Supplies only savedSearches, so every other SuccessState field takes its default value.
 */
@ThemesPreview
@Composable
private fun SavedSearchesScreenPreview() {
    NestApp {
        SavedSearchesScreen(
            uiState =
                UiState.SuccessState(
                    savedSearches = emptyList(),
                ),
            onBack = {},
            onRefresh = {},
            openSavedSearch = {},
            editSavedSearch = {},
            onLoadMore = {},
        )
    }
}

/**
 * Previews the error branch, which shows the retry view inside the same scaffold and top bar.
 */
@ThemesPreview
@Composable
private fun SavedSearchesScreenErrorPreview() {
    NestApp {
        SavedSearchesScreen(
            uiState = UiState.ErrorState,
            onBack = {},
            onRefresh = {},
            openSavedSearch = {},
            editSavedSearch = {},
            onLoadMore = {},
        )
    }
}
