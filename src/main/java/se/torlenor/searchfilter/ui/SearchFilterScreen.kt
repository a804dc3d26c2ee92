/*
 * Builds the search filter screen: a top bar with search history and save-search actions, the
 * filter list as the body, and a bottom bar with a clear button and a show-results button. All
 * filter data comes in through SearchFilterState, and every user action leaves through the
 * callback parameters. The only local state is the reset-dialog flag, a snackbar host and a
 * coroutine scope. Clearing filters needs a confirmation dialog before resetFilter runs, and
 * saving a search branches on isLoggedIn.
 */
package se.torlenor.searchfilter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.searchfilter.SearchFilterChange
import se.torlenor.searchfilter.rememberSearchTracker
import unnamed.ListingSearch
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.NestToast
import unnamed.PriceFormats
import unnamed.SearchFilterState
import unnamed.StringResources
import unnamed.UiState2

@Composable
@ThemesPreview
fun SearchFilterPreview() = NestApp {
    // The preview renders SearchFilterScreen with the fixed sample state and no-op callbacks held
    // in this file's ComposableSingletons.
    SearchFilterScreenSingletons.`lambda$206247711`()
}

/**
 * Performs screen view tracking and handles the navigation.
 */
@Suppress("LongParameterList")
@Composable
fun SearchFilterScreen(
    state: SearchFilterState,
    listingSearch: ListingSearch,
    isLoggedIn: Boolean,
    notifyFilterChanged: () -> Unit,
    updateFilter: (SearchFilterChange) -> Unit,
    updateSearchQuery: (String) -> Unit,
    resetFilter: () -> Unit,
    cancelAndNavigateToSearch: () -> Unit,
    navigateToSearchHistory: () -> Unit,
    navigateToCreateSavedSearch: (ListingSearch) -> Unit,
    navigateToLoginAndCreateSavedSearch: (ListingSearch, () -> Unit) -> Unit,
) {
    // The tracker is remembered from the current app config and is used here only for the screen
    // view event.
    val tracker = rememberSearchTracker(LocalAppConfig.current)
    val resources = LocalResources.current
    // The snackbar state is remembered so it survives recomposition. The toast host and the login
    // callback both use this same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar is a suspend function and the login callback is not, so it launches in this
    // scope, which is tied to the composition.
    val scope = rememberCoroutineScope()
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the non-composable login callback.
    val errorMessage = stringResource(StringResources.error_common_message)
    // The dialog flag is held in remember so recomposition does not reset it. Only the clear
    // button sets it to true, and only the dialog's two handlers set it back to false.
    var showResetDialog by remember { mutableStateOf(false) }

    // Tracking runs inside ScreenViewEffect rather than in the composable body, which would run
    // again on every recomposition.
    ScreenViewEffect(null) {
        tracker.trackScreen()
    }

    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(StringResources.common_search),
                onNavigationClick = cancelAndNavigateToSearch,
                actions = {
                    NestTopAppBarAction(
                        type = IconType.ClockArrow,
                        contentDescription = stringResource(StringResources.search_history),
                        onClick = navigateToSearchHistory,
                    )
                    NestTopAppBarAction(
                        type = IconType.Bell,
                        contentDescription = stringResource(StringResources.save_search),
                        onClick = {
                            if (isLoggedIn) {
                                // A logged-in user goes straight to creating a saved search with
                                // the current listingSearch.
                                navigateToCreateSavedSearch(listingSearch)
                            } else {
                                // A logged-out user goes to login with the same search and a
                                // callback. The navigator decides when to call it, and the
                                // callback shows the common error message as a toast.
                                navigateToLoginAndCreateSavedSearch(listingSearch) {
                                    scope.launch {
                                        snackbarHostState.showSnackbar(errorMessage)
                                    }
                                }
                            }
                        },
                    )
                },
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Zero content padding lets the divider span the full width above the buttons.
                NestDivider(contentPadding = PaddingValues())
                // The buttons get large padding on all sides, plus navigationBarsPadding so they
                // stay above the system navigation bar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = NestTheme.size.large)
                        .navigationBarsPadding(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tapping clear opens the confirmation only when hasActiveFilters is true.
                    // With no active filters, the tap does nothing.
                    NestButton(
                        label = stringResource(StringResources.common_clear),
                        isLoading = false,
                        variant = ButtonVariant.Secondary,
                        behaviour = ButtonBehaviour.Flex,
                        onClick = {
                            if (state.hasActiveFilters) {
                                showResetDialog = true
                            }
                        },
                    )

                    // The spacer has small padding on every side, so the horizontal gap between
                    // the buttons is twice the small size.
                    Spacer(modifier = Modifier.padding(NestTheme.size.small))

                    // The label shows the result count. The button shows its loading state exactly
                    // while resultCount is UiState2.Loading. Tapping it reports the filter change
                    // first, then navigates back to search.
                    NestButton(
                        modifier = Modifier.testTag("search_count"),
                        label = when (val count = state.resultCount) {
                            is UiState2.SuccessState -> {
                                // The data must be an Int. It selects the plural form, and the
                                // same number is passed through PriceFormats.formatInt as the
                                // displayed value. For example, a count of 1 picks the singular
                                // form.
                                resources.getQuantityString(
                                    unnamed.R.plurals.search_show_results,
                                    count.data as Int,
                                    PriceFormats.formatInt(count.data),
                                )
                            }

                            else -> {
                                // While the count is loading or unavailable, the zero plural form
                                // is used with zero as the format argument. During loading the
                                // button's spinner covers this.
                                resources.getQuantityString(
                                    unnamed.R.plurals.search_show_results,
                                    0,
                                    PriceFormats.formatInt(0),
                                )
                            }
                        },
                        isLoading = state.resultCount is UiState2.Loading,
                        variant = ButtonVariant.Primary,
                        onClick = {
                            notifyFilterChanged()
                            cancelAndNavigateToSearch()
                        },
                        behaviour = ButtonBehaviour.FullWidth,
                    )
                }
            }
        },
        snackbarHost = {
            NestToast(
                state = snackbarHostState,
            )
        },
        containerColor = NestTheme.colors.background.primary,
    ) { values ->

        SearchFilters(
            state = state,
            contentPadding = values,
            onChange = updateFilter,
            onSearchText = updateSearchQuery,
        )

        // The dialog is drawn inside the scaffold content. Confirming calls resetFilter and then
        // closes the dialog, while dismissing only closes it and leaves the filters unchanged.
        if (showResetDialog) {
            TorlenorAlertDialog(
                title = stringResource(StringResources.search_filter),
                body = stringResource(StringResources.search_reset_search_filter),
                confirmText = stringResource(StringResources.common_yes),
                dismissText = stringResource(StringResources.common_no),
                onConfirm = {
                    resetFilter()
                    showResetDialog = false
                },
                onDismiss = {
                    showResetDialog = false
                },
            )
        }
    }
}
