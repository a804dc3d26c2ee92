/*
 * Builds the saved listings screen from the fragment's view model. It collects four flows as
 * lifecycle-aware State, remembers the list, snackbar and coroutine state, and tracks which bottom
 * sheet is open. openSheet stores the chosen SelectionState and then sets the visibility flag, and
 * the next composition reads both to show either the sort sheet or the filter sheet.
 * onSheetDismissed clears only the flag. The Scaffold hosts the snackbar and passes every
 * collected state to PullToRefreshContent. The internal read helpers at the end are visible to the
 * whole package, and refreshingValue is used by PullToRefreshContent.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.saved.listing.list.SavedListingsListFragment.SelectionState
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestTheme

internal class ScreenContent(private val fragment: SavedListingsListFragment) {
    @Composable
    operator fun invoke() {
        val uiState = fragment.savedPropertyListViewModel.uiState
        // Collection pauses while the lifecycle is below STARTED, and the State keeps its last
        // value, so readers see the most recent emission when collection resumes.
        val collectedIfStartedState = uiState.collectAsStateWithLifecycle()
        val showErrorMessage = fragment.savedPropertyListViewModel.showErrorMessage
        val collectedIfStartedState2 = showErrorMessage.collectAsStateWithLifecycle()
        val savedPropertyListState = rememberLazyListState()
        // Remembered so the same host, and any snackbar it is showing, survives recomposition; the
        // Scaffold's snackbar slot and PullToRefreshContent share it.
        val snackbarHostState = remember {
            SnackbarHostState()
        }
        // Coroutines launched from this scope for swipe refresh are cancelled when this composable
        // leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val isRefreshing = fragment.savedPropertyListViewModel.isSwipeRefreshing
        val collectedIfStartedState3 = isRefreshing.collectAsStateWithLifecycle()
        val isPaginating = fragment.savedPropertyListViewModel.isPaginationLoading
        val collectedIfStartedState4 = isPaginating.collectAsStateWithLifecycle()
        // The flag is saveable but sheetState uses plain remember, so after state restoration the
        // flag can be true while the selection is null, and then neither sheet is shown.
        val isBottomSheetVisible = rememberSaveable {
            mutableStateOf(false)
        }
        val sheetState: MutableState<SelectionState?> = remember { mutableStateOf(null) }
        // Keyed on the flag holder so the same lambda is reused across recompositions; dismissing
        // leaves the last selection stored in sheetState.
        val onSheetDismissed = remember(isBottomSheetVisible) {
            { setSheetOpen(isBottomSheetVisible, false) }
        }
        // For example, passing a SortingSelection stores it and sets the flag, so the next
        // composition shows the sort-by sheet.
        val openSheet: (SelectionState) -> Unit = remember(isBottomSheetVisible) {
            { selectionState: SelectionState ->
                setSelection(sheetState, selectionState)
                setSheetOpen(isBottomSheetVisible, true)
                Unit
            }
        }
        // Shows the bottom sheet that matches the selected sheet type.
        if (sheetOpenValue(isBottomSheetVisible)) {
            // Read only while the flag is true; a null selection, or one that is neither subtype,
            // renders no sheet.
            val selectionState = selectionValue(sheetState)
            // Both sheets close through onSheetDismissed and receive the collected uiState so they
            // can show the current choice.
            if (selectionState is SelectionState.SortingSelection) {
                NestBottomSheet(
                    isInSinglePaneMode = (false),
                    title = (stringResource(FilterStringResources.common_sort_by)),
                    content = {
                        SortSheetContent(
                            fragment,
                            onSheetDismissed,
                            collectedIfStartedState
                        )()
                    },
                    onCloseButtonClick = (onSheetDismissed)
                )
            } else if (selectionState is SelectionState.FilterSelection) {
                NestBottomSheet(
                    isInSinglePaneMode = (false),
                    title = (stringResource(FilterStringResources.common_show)),
                    content = {
                        FilterSheetContent(
                            fragment,
                            onSheetDismissed,
                            collectedIfStartedState
                        )()
                    },
                    onCloseButtonClick = (onSheetDismissed)
                )
            }
        }
        // The background comes from the NestTheme palette, and the inner padding is handed to
        // PullToRefreshContent, which applies its top and bottom parts.
        Scaffold(
            snackbarHost = {
                SnackbarContent(snackbarHostState).content()
            },
            containerColor = (
                NestTheme.colors
                    .palette
                    .screenBackground
            ),
            content = { paddingValues ->
                PullToRefreshContent(
                    coroutineScope,
                    fragment,
                    collectedIfStartedState3,
                    savedPropertyListState,
                    collectedIfStartedState,
                    collectedIfStartedState2,
                    collectedIfStartedState4,
                    snackbarHostState,
                    openSheet
                )(paddingValues)
            }
        )
    }
}

/**
 * Reading value during composition subscribes the caller, so it recomposes when the State changes;
 * the next three helpers behave the same way for Boolean states.
 */
internal fun uiStateValue(state: State<SavedListingListViewModel.SavedListingUiState>): SavedListingListViewModel.SavedListingUiState {
    return state.value
}

internal fun flagValue(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * PullToRefreshContent uses this for the refresh indicator's isRefreshing argument.
 */
internal fun refreshingValue(state: State<Boolean>): Boolean {
    return state.value
}

internal fun paginationValue(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Read during composition to choose which sheet to show.
 */
private fun selectionValue(state: MutableState<SelectionState?>): SelectionState? {
    return state.value
}

/**
 * Called from openSheet in a click callback; the write triggers recomposition of every reader of
 * sheetState.
 */
private fun setSelection(state: MutableState<SelectionState?>, value: SelectionState?) {
    state.value = value
}

private fun sheetOpenValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * A true value opens a sheet through openSheet, and false closes it through onSheetDismissed.
 */
private fun setSheetOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
