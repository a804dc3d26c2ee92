/*
 * Lays out the body of the saved listings screen inside the scaffold padding: a pull-to-refresh
 * container holding the listings content, with NestAppContent drawn in the same Box. The caller
 * passes in State values it has already collected, the list scroll state, the snackbar host and a
 * callback that opens a selection sheet. This class forwards them and reads only the refreshing
 * flag itself. A pull gesture launches SwipeRefreshEffect in the supplied coroutine scope, so the
 * refresh work runs after the gesture callback returns and is cancelled together with that scope.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import se.torlenor.android.saved.listing.list.SavedListingsListFragment.SelectionState
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.ui.nest.theme.NestApp

internal class PullToRefreshContent(
    private val coroutineScope: CoroutineScope,
    private val fragment: SavedListingsListFragment,
    private val isRefreshing: State<Boolean>,
    private val savedPropertyListState: LazyListState,
    private val uiState: State<SavedListingListViewModel.SavedListingUiState>,
    private val showErrorMessage: State<Boolean>,
    private val paginationInProgress: State<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val openSheet: (SelectionState) -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Only the top and bottom parts of the scaffold padding are applied, so the Box keeps the
        // full width and ignores horizontal insets.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // The indicator follows the collected refreshing value from the view model, so it
            // stays visible until that flag turns false, not just while the finger is down.
            PullToRefreshBox(
                isRefreshing = (refreshingValue(isRefreshing)),
                onRefresh = ({
                    // onRefresh is a plain callback, so the suspendable refresh effect runs in a
                    // launched coroutine, and the coroutine's own scope is passed to
                    // SwipeRefreshEffect.
                    coroutineScope.launch {
                        SwipeRefreshEffect(fragment)(this)
                    }
                    // Makes the lambda return Unit rather than the Job returned by launch.
                    Unit
                }),
                modifier = Modifier
                    .padding(top = 50.dp),
                content = {
                    SavedListingsContent(
                        fragment,
                        savedPropertyListState,
                        uiState,
                        showErrorMessage,
                        isRefreshing,
                        paginationInProgress,
                        snackbarHostState
                    )(this)
                }
            )
            // Emitted after the refresh box in the same Box, so it is layered above it; the
            // refresh box's 50dp top padding keeps the list from starting at the Box's top edge.
            NestApp {
                NestAppContent(openSheet, uiState, fragment)()
            }
        }
    }
}
