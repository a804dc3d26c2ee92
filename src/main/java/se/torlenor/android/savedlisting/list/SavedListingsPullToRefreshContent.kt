/*
 * Renders the body of the saved listings pull-to-refresh box by picking a loading indicator, an
 * error view with retry, or the list, based on the current view state. In the list case, item
 * clicks, card actions and paging go to handlers built around the fragment. The list scrolls to
 * the top when the refresh flag changes. A snackbar appears for a deleted item, with undo, or for
 * a general error.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.coroutines.launch

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.LoadingProgress
import se.torlenor.android.common_compose.components.common.TorlenorErrorView
import se.torlenor.android.common_compose.components.progressbar.CircularLoadingIndicator
import se.torlenor.android.common_compose.components.shadow.CustomShadow
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/** Content shown inside the pull-to-refresh box of the saved listings screen. */
internal class SavedListingsPullToRefreshContent(
    private val savedPropertyListState: LazyListState,
    private val fragment: SavedListingsListFragment,
    private val uiState: State<SavedListingListViewModel.SavedPropertyListViewState>,
    private val refreshing: State<Boolean>,
    private val paginationInProgress: State<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val showErrorMessage: State<Boolean>,
) {
    @Composable
    operator fun invoke(pullToRefreshBoxScope: BoxScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Order matters here: loading is checked before error, so a state that is both loading
            // and failed shows only the progress indicator.
            when {
                uiState.value.isScreenLoading -> LoadingProgress()
                uiState.value.error.isNotNullNorEmpty() ->
                    TorlenorErrorView(onRetry = ReloadAction(fragment))
                else -> {
                    val items = uiState.value.items
                    // An empty list adds the empty section above the list instead of replacing it,
                    // so SavedPropertyListContent is still composed, with zero items.
                    if (items.isEmpty()) {
                        TorlenorApp3 { EmptySectionContent(fragment) }
                    }
                    SavedPropertyListContent(
                        items = items,
                        onItemClick = ItemClickHandler(fragment),
                        onCardActionClick = SaveCardHandler(fragment),
                        lazyListState = savedPropertyListState,
                        loadNextPageAction = LoadNextPageAction(fragment)
                    )

                    // The only key is the refreshing flag, so the scroll-to-top effect restarts
                    // each time refreshing turns on or off, not when the items change.
                    LaunchedEffect(
                        refreshing.value,
                        ScrollToTopEffect(items, savedPropertyListState)
                    )

                    CircularLoadingIndicator(showLoading = paginationInProgress.value)

                    val deletedItem = uiState.value.deletedItem
                    if (deletedItem != null) {
                        // Because the deleted item is the key, the snackbar shows once for each
                        // distinct deletion and does not repeat on recomposition while the same
                        // item stays in state.
                        LaunchedEffect(deletedItem) {
                            // The launch uses the controller's scope, not the effect's, so showing
                            // the snackbar is not tied to this effect leaving composition.
                            fragment.snackbarController.scope.launch {
                                val item = deletedItem
                                fragment.snackbarController.showRemoveItemSnackbar(
                                    snackbarHostState,
                                    item,
                                    fragment.getString(ResourceIds.saved_properties_remove_item_success),
                                    fragment.getString(ResourceIds.saved_properties_undo)
                                ) {
                                    // Undo callback: it passes the value given back by the
                                    // snackbar to toggleCard with false.
                                    fragment.favoriteViewModel.toggleCard(it, false)
                                }
                            }
                        }
                    }

                    if (showErrorMessage.value) {
                        // With Unit as the key, the error snackbar shows once while the flag stays
                        // true. It shows again only after the flag goes false and back to true.
                        LaunchedEffect(Unit) {
                            fragment.snackbarController.scope.launch {
                                val errorMessage = fragment.getString(
                                    ResourceIds.error_common_message
                                )
                                fragment.snackbarController.showErrorSnackbar(
                                    snackbarHostState,
                                    errorMessage
                                )
                            }
                        }
                    }

                    // This runs during composition, outside any effect, so it repeats on every
                    // recomposition of this branch.
                    fragment.savedPropertyListViewModel.updateErrorMessageState()
                }
            }
            CustomShadow(height = TorlenorSize.space_largest)
        }
    }
}
