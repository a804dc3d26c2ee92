/*
 * Builds the saved-listings screen as a composable function object. On each composition it
 * collects five flows from the fragment's savedPropertyListViewModel with lifecycle awareness and
 * remembers the list, snackbar and sheet state. It then passes all of this to a Scaffold whose
 * body and snackbar host are separate composable objects. A boolean expandedState drives a modal
 * bottom sheet: onSelect stores the chosen Sheet and sets it true, onReset sets it false, and the
 * sheet is emitted only while it is true. The fragment's view model must be available before
 * invoke runs, because every flow is read from it.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.jvm.internal.Lambda
import listingoptions.filterOptions
import listingoptions.listingOptions

/**
 * Implements the (Composer, Int) composable signature directly; the Lambda base is given arity two
 * to match those two parameters.
 */
internal class SavedListingsContent(
    private val fragment: SavedListingsListFragment,
    private val view: ComposeView,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags under mask 0xB equal 2 and the composer allows skipping, nothing
        // is re-emitted and skipToGroupEnd keeps the group's earlier output.
        if ((changed and 0x0000000B) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Starts a trace section only while tracing is active; the matching traceEventEnd at
            // the end of this branch checks the same condition, so each start is paired with one
            // end.
            if (isTraceInProgress()) {
                traceEventStart(
                    157816183,
                    changed, -1,
                    "se.torlenor.android.savedlisting.list.SavedListingsListFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SavedListingsListFragment.kt:101)",
                )
            }

            // Data
            val uiState = fragment.savedPropertyListViewModel.uiState.collectAsStateWithLifecycle()
            val showErrorMessage = fragment.savedPropertyListViewModel.showErrorMessage.collectAsStateWithLifecycle()

            // Options
            val context = view.context
            // strings and translator are rebuilt on every composition, not remembered; strings
            // uses the view's context.
            val strings = kotlin.run { listingOptions(context) }
            val translator = kotlin.run { filterOptions() }

            // State
            composer.startReplaceableGroup(-1905974429)
            // Hand-written remember. On the first composition the slot holds Composer.Empty, so a
            // false MutableState is created and stored. Later compositions get that same object
            // back, and changes to it survive recomposition. The replaceable group around it must
            // stay balanced.
            var isSheetVisible: Any?
            isSheetVisible = composer.rememberedValue()
            if (isSheetVisible === Composer.Empty) {
                isSheetVisible = mutableStateOf(false)
                composer.updateRememberedValue(isSheetVisible)
            }
            isSheetVisible = isSheetVisible as MutableState<Boolean>
            composer.endReplaceableGroup()
            // Plain remember: the list scroll state and snackbar host state keep their identity
            // across recompositions.
            val state = rememberLazyListState()
            val snackbarHostState = run { remember { SnackbarHostState() } }

            // Coroutines
            val coroutineScope = rememberCoroutineScope()

            val isSwipeRefreshing = fragment.savedPropertyListViewModel.isSwipeRefreshing.collectAsStateWithLifecycle()
            val isPaginationLoading = fragment.savedPropertyListViewModel.isPaginationLoading.collectAsStateWithLifecycle()

            // rememberSaveable lets expandedState survive activity recreation; isSheetVisible and
            // selectedSheet use plain remember and do not.
            val expandedState = rememberSaveable { mutableStateOf(false) }

            val selectedSheet = kotlin.run { remember { mutableStateOf<SavedListingsListFragment.Sheet?>(null) } }
            // Callbacks that close the sheet, or remember the chosen sheet and open it
            val onReset = kotlin.run { remember(expandedState) { { expandedState.value = false } } }
            // selectedSheet is written before expandedState becomes true. When the sheet is then
            // composed, the chosen Sheet is already set; for example, onSelect(x) sets
            // selectedSheet to x and then expandedState to true.
            val onSelect = kotlin.run {
                remember(expandedState) {
                    { sheet: SavedListingsListFragment.Sheet ->
                        selectedSheet.value = sheet
                        expandedState.value = true
                    }
                }
            }
            // skipPartiallyExpanded = true means the sheet has no half-open stop and opens fully
            // expanded.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )

            // Both paddings are 0.dp, so bottomPadding is 0.dp and the sheet's bottom padding adds
            // no space.
            val epsilon = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
            val bottomPadding = epsilon.calculateBottomPadding()

            val filteringButtonLabel = fragment.savedPropertyListViewModel.filteringButtonLabel.collectAsStateWithLifecycle()
            // The sheet exists only while expandedState is true. A dismiss calls onReset, which
            // sets it false, and the next composition removes the sheet.
            if (isExpanded(expandedState)) {
                ModalBottomSheet(
                    onDismissRequest = onReset,
                    modifier = Modifier.padding(bottom = bottomPadding),
                    sheetState = sheetState,
                    content = composableLambda(
                        composer, -64223873, true,
                        FilterSheetContent(coroutineScope, translator, filteringButtonLabel, fragment, onReset),
                    ) as (@Composable ColumnScope.() -> Unit),
                )
            }

            val color = MaterialTheme.colorScheme.f0()

            // Top bar, bottom bar and FAB are empty. The body receives onSelect so it can open a
            // sheet, and snackbarHostState so it can show messages in the host created here.
            Scaffold(
                modifier = Modifier,
                topBar = {},
                bottomBar = {},
                snackbarHost = composableLambda(
                    composer, -490235023, true,
                    SnackbarContent(snackbarHostState),
                ) as (@Composable () -> Unit),
                floatingActionButton = {},
                floatingActionButtonPosition = FabPosition.Companion.End,
                containerColor = color,
                contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
                content = composableLambda(
                    composer, -1454711096, true,
                    SavedListingsContentBody(
                        fragment,
                        strings,
                        onSelect,
                        isSheetVisible,
                        coroutineScope,
                        state,
                        uiState,
                        isSwipeRefreshing,
                        isPaginationLoading,
                        snackbarHostState,
                        showErrorMessage,
                    ),
                ) as (@Composable (PaddingValues) -> Unit),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Reading state.value here during composition subscribes this scope, so a write to
     * expandedState triggers recomposition.
     */
    private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value
}
