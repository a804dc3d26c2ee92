/*
 * Composable screen body for the saved listings list, drawing a pull-to-refresh list and a
 * contextual toolbar in one Box padded by the scaffold's insets. The list UI, refreshing,
 * pagination and error states are passed unchanged to PullToRefreshContent, while the toolbar
 * labels are collected from the view model's flows. User actions go back to the fragment. A
 * refresh launches SwipeRefreshEffect in the given scope, sorting and map clicks are tracked and
 * then forwarded to the view model, and the filter button calls openSheet with the Filtering type.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import options.Option
import se.torlenor.android.common_compose.components.box.PullToRefreshBox
import se.torlenor.android.savedlisting.list.sections.SavedPropertyListContextualToolbar

internal class SavedListingsListContent(
    private val fragment: SavedListingsListFragment,
    private val sortingOptions: List<Option<String>>,
    private val openSheet: (SavedListingsListFragment.SheetType) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val savedPropertyListState: LazyListState,
    private val uiStateDelegate: State<SavedListingListViewModel.SavedPropertyListViewState>,
    private val refreshingDelegate: State<Boolean>,
    private val paginationInProgressDelegate: State<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val showErrorMessageDelegate: State<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only the top and bottom insets are applied. The start and end values of paddingValues
        // are not used, so the content keeps the full width.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
        ) {
            // The toolbar is declared later in this same Box, so it is drawn on top at the top
            // edge. The 50dp top padding keeps the list below it. Each refresh gesture launches a
            // new coroutine in coroutineScope.
            PullToRefreshBox(
                modifier = Modifier.padding(top = 50.dp),
                onRefresh = { coroutineScope.launch(block = SwipeRefreshEffect(fragment)) },
                content = {
                    PullToRefreshContent(
                        savedPropertyListState = savedPropertyListState,
                        fragment = fragment,
                        uiStateDelegate = uiStateDelegate,
                        refreshingDelegate = refreshingDelegate,
                        paginationInProgressDelegate = paginationInProgressDelegate,
                        snackbarHostState = snackbarHostState,
                        showErrorMessageDelegate = showErrorMessageDelegate,
                    )
                },
            )

            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so the label shows the flow's latest value again after resuming.
            val sortingLabelState =
                fragment.savedPropertyListViewModel.sortingButtonLabel
                    .collectAsStateWithLifecycle()
            // The raw filtering label is not shown directly. It is first mapped through
            // getFilteringCopyAccordingToType on the fragment.
            val filteringLabelState =
                fragment.savedPropertyListViewModel.filteringButtonLabel
                    .collectAsStateWithLifecycle()

            // For both sorting and map clicks, tracking happens before the view model changes
            // state. The toolbar receives expanded as the same MutableState instance this class
            // was given.
            SavedPropertyListContextualToolbar(
                sortingOptions = sortingOptions,
                sortingOptionSelected = sortingLabelState.value,
                filteringOptionSelected =
                    fragment.getFilteringCopyAccordingToType(
                        filteringLabelState.value,
                    ),
                onSortingOptionClick = { sorting ->
                    fragment.ga4Tracker.trackSortingChanged(sorting)
                    fragment.savedPropertyListViewModel.sortingChanged(sorting)
                },
                onMapTrackingClick = {
                    fragment.ga4Tracker.trackMapToggle()
                    fragment.savedPropertyListViewModel.changeToMap()
                },
                // Opens the filtering sheet; kept stable while openSheet stays the same instance
                openSheet =
                    remember(openSheet) {
                        { openSheet(SavedListingsListFragment.SheetType.Filtering) }
                    },
                expanded = expanded,
            )
        }
    }
}
