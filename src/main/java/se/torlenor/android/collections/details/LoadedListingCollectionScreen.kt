/*
 * Renders the detail screen for a collection that has already loaded, while the saved listings
 * inside it may still be loading, failed or succeeded. The outer composable owns only UI state:
 * one nullable sheet selector and two dialog flags. Top-bar actions, sub-toolbar clicks, badge
 * clicks and a delayed prompt set that state, which decides which ModalBottomSheet or dialog is
 * shown. Data changes are passed back through the callbacks. The private content composable lays
 * out the scaffold, pull-to-refresh, heading, badges and the listing area chosen by the result
 * state. The preview functions feed it fixed sample data.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.details.collaboratorname.ListingCollectionCollaboratorNameBottomSheet
import se.torlenor.android.collections.details.collaborators.ListingCollectionCollaboratorsBottomSheet
import se.torlenor.android.collections.details.editname.EditListingCollectionNameBottomSheet
import se.torlenor.android.collections.details.filters.ListingCollectionFiltersBottomSheet
import se.torlenor.android.collections.details.sorting.ListingCollectionSortingBottomSheet
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.domain.models.ListingCollectionRole
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.DeleteListingCollectionDialog
import unnamed.ListingCollectionDetailSubToolbar
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.R.string as SharedStrings
/**
 * Callers pass in all data and every action as callbacks, and this composable only decides which
 * overlay is visible. onLoadNextPage and onNavigateToLogin default to no-ops, so callers without
 * paging or login handling can leave them out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadedListingCollectionScreen(
    collection: ListingCollection,
    savedListings: ResultWrapper<ListingCollectionItems, GetListingCollectionError>,
    promptCollaboratorName: Boolean,
    onBackPressed: () -> Unit,
    goToCard: (Card) -> Unit,
    onUnsaveClicked: (String, Boolean) -> Unit,
    selectedSort: ListingCollectionItemsSorting,
    sortingOptions: List<ListingCollectionItemsSorting>,
    selectedFilter: FilteringType,
    filters: Set<FilteringType>,
    snackbarHostState: SnackbarHostState,
    pagingState: PagingState,
    isRefreshing: Boolean,
    showNotificationsCard: Boolean,
    onDismissNotificationsCard: () -> Unit,
    onEnableNotificationsClicked: () -> Unit,
    onEmptyCollectionActionClicked: () -> Unit,
    onDeleteCollectionConfirmed: () -> Unit,
    onInviteCollaboratorsClicked: () -> Unit,
    onLeaveCollection: () -> Unit,
    onRefresh: () -> Unit,
    onExploreClicked: () -> Unit,
    onFilterChanged: (FilteringType) -> Unit,
    onSortChanged: (ListingCollectionItemsSorting) -> Unit,
    onLoadNextPage: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
) {
    // The sheet-closing handlers call the suspending sheetState.hide() from plain click callbacks,
    // so they need this composition-bound scope. Its coroutines are cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // With skipPartiallyExpanded set, every sheet opens straight to full height with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // One nullable selector means at most one sheet is open at a time, and null means none.
    // Setting a new value swaps the sheet's content. Because it uses remember and not
    // rememberSaveable, the choice is lost if the composable leaves composition.
    var visibleBottomSheet by remember { mutableStateOf<Sheet?>(null) }

    // Ask for the collaborator name a moment after the screen is shown
    LaunchedEffect(promptCollaboratorName) {
        // The effect is keyed on the flag. If the flag turns false within the one-second delay, or
        // the screen leaves composition, the coroutine is cancelled and no prompt appears. When it
        // does fire, it replaces whatever sheet is open at that moment, for example an open SORT
        // sheet becomes the name prompt.
        if (promptCollaboratorName) {
            delay(1.seconds)
            visibleBottomSheet = Sheet.PROMPT_COLLABORATOR_NAME
        }
    }

    // Local flag for the leave confirmation dialog, which is opened only from the editor top-bar
    // action.
    var showLeaveCollectionDialog by remember {
        mutableStateOf(false)
    }

    // On confirm, the leave callback runs before the dialog closes. Dismissing only clears the
    // flag and calls nothing.
    if (showLeaveCollectionDialog) {
        LeaveListingCollectionDialog(
            onDismiss = { showLeaveCollectionDialog = false },
            onConfirm = {
                onLeaveCollection()
                showLeaveCollectionDialog = false
            },
        )
    }

    // Local flag for the delete confirmation dialog, which is opened only from the owner top-bar
    // action.
    var showDeleteCollectionDialog by remember {
        mutableStateOf(false)
    }

    // Like the leave dialog, confirm calls the delete callback and then clears the flag.
    // Dismissing calls nothing.
    if (showDeleteCollectionDialog) {
        DeleteListingCollectionDialog(
            onDismissed = { showDeleteCollectionDialog = false },
            onDeleteCollectionSelected = {
                onDeleteCollectionConfirmed()
                showDeleteCollectionDialog = false
            },
        )
    }

    // Keeps the sheet animation in step with the selector: a non-null value animates the sheet in,
    // and null hides it. Going from one non-null sheet to another restarts the effect and calls
    // show() again on the same state.
    LaunchedEffect(visibleBottomSheet) {
        if (visibleBottomSheet == null) {
            sheetState.hide()
        } else {
            sheetState.show()
        }
    }

    // The ModalBottomSheet is composed only while a sheet is selected, so setting the selector to
    // null removes it from composition.
    if (visibleBottomSheet != null) {
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    sheetState.hide()
                    // Every close path waits for hide() to finish before clearing the selector.
                    // Clearing it first would remove the sheet from composition at once and skip
                    // the slide-out animation.
                    visibleBottomSheet = null
                }
            },
            sheetState = sheetState,
            dragHandle = null,
            content = {
                when (visibleBottomSheet) {
                    // The filter and sort sheets report each selection at once through
                    // onFilterChanged and onSortChanged. Their onDone only closes the sheet and
                    // does not commit anything.
                    Sheet.FILTER -> {
                        ListingCollectionFiltersBottomSheet(
                            onDone = {
                                coroutineScope.launch {
                                    sheetState.hide()
                                    visibleBottomSheet = null
                                }
                            },
                            availableFiltering = filters,
                            selectedType = selectedFilter,
                            onTypeSelected = onFilterChanged,
                        )
                    }

                    Sheet.SORT -> {
                        ListingCollectionSortingBottomSheet(
                            onDone = {
                                coroutineScope.launch {
                                    sheetState.hide()
                                    visibleBottomSheet = null
                                }
                            },
                            sorting = selectedSort,
                            availableSorting = sortingOptions,
                            onSortingSelected = onSortChanged,
                        )
                    }

                    // The collaborators sheet and the edit-name sheet both receive the collection
                    // id. Either one may send the user to login through onNavigateToLogin.
                    Sheet.COLLABORATORS -> {
                        ListingCollectionCollaboratorsBottomSheet(
                            collectionId = collection.id,
                            onNavigateToLogin = onNavigateToLogin,
                            onClose = {
                                coroutineScope.launch {
                                    sheetState.hide()
                                    visibleBottomSheet = null
                                }
                            },
                        )
                    }

                    Sheet.EDIT_NAME -> {
                        EditListingCollectionNameBottomSheet(
                            collectionId = collection.id,
                            name = collection.name,
                            onLoginRequired = onNavigateToLogin,
                            onDismiss = {
                                coroutineScope.launch {
                                    sheetState.hide()
                                    visibleBottomSheet = null
                                }
                            },
                        )
                    }

                    Sheet.PROMPT_COLLABORATOR_NAME -> {
                        ListingCollectionCollaboratorNameBottomSheet(
                            onDismiss = {
                                coroutineScope.launch {
                                    sheetState.hide()
                                    visibleBottomSheet = null
                                }
                            },
                        )
                    }

                    // Null is not reached here in practice, because the sheet is composed only
                    // when the selector is non-null.
                    null -> {}
                }
            },
        )
    }

    // The badge handler exists only when the collection has more than one collaborator. For
    // example, with 1 collaborator it is null, the badge group is told the badge is not clickable,
    // and its click lambda does nothing. With 3 collaborators, clicking opens the COLLABORATORS
    // sheet.
    val onCollaboratorsBadgeClicked: (() -> Unit)? = if (collection.collaborators.size > 1) {
        { visibleBottomSheet = Sheet.COLLABORATORS }
    } else {
        null
    }

    // onCollaboratorsClicked opens the collaborators sheet no matter how many collaborators there
    // are, unlike the badge handler above. The notification lambdas wrap the callbacks instead of
    // passing them directly.
    LoadedListingCollectionDetailContent(
        listingCollection = collection,
        savedListings = savedListings,
        onCollaboratorsBadgeClicked = onCollaboratorsBadgeClicked,
        onCollaboratorsClicked = {
            visibleBottomSheet = Sheet.COLLABORATORS
        },
        onEmptyCollectionActionClicked = onEmptyCollectionActionClicked,
        onUnsaveClicked = onUnsaveClicked,
        goToCard = goToCard,
        snackbarHostState = snackbarHostState,
        isRefreshing = isRefreshing,
        pagingState = pagingState,
        onExploreClicked = onExploreClicked,
        onRefresh = onRefresh,
        showNotificationsCard = showNotificationsCard,
        onDismissNotificationsCard = { onDismissNotificationsCard() },
        onEnableNotificationsClicked = { onEnableNotificationsClicked() },
        onLoadNextPage = onLoadNextPage,
        topBar = {
            ListingCollectionDetailTopBar(collection.name, onBackPressed) {

                // Top-bar actions depend on role. OWNER gets rename (the first item), share
                // (invite collaborators) and delete (the second item, through the confirmation
                // dialog). EDITOR gets only leave, through its dialog. Any other role sees the
                // bare top bar.
                if (collection.role == ListingCollectionRole.OWNER) {
                    ListingCollectionOwnerTopBarActions(
                        onFirstItemClick = {
                            visibleBottomSheet = Sheet.EDIT_NAME
                        },
                        onShareClick = { onInviteCollaboratorsClicked() },
                        onSecondItemClick = { showDeleteCollectionDialog = true },
                    )
                } else if (collection.role == ListingCollectionRole.EDITOR) {
                    ListingCollectionCollaboratorTopBarActions(
                        onRemoveClick = { showLeaveCollectionDialog = true },
                    )
                }
            }
        },
        subToolbar = {
            ListingCollectionDetailSubToolbar(
                type = selectedFilter,
                onFilterClick = { visibleBottomSheet = Sheet.FILTER },
                sorting = selectedSort,
                onSortingClick = { visibleBottomSheet = Sheet.SORT },
            )
        },
    )
}

/**
 * Draws the scaffold and everything inside it. It keeps only scroll position and refresh tracking
 * as its own state, and every click is passed to the given lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LoadedListingCollectionDetailContent(
    listingCollection: ListingCollection,
    savedListings: ResultWrapper<ListingCollectionItems, GetListingCollectionError>,
    onCollaboratorsBadgeClicked: (() -> Unit)?,
    onCollaboratorsClicked: () -> Unit,
    onEmptyCollectionActionClicked: () -> Unit,
    onUnsaveClicked: (String, Boolean) -> Unit,
    goToCard: (Card) -> Unit,
    snackbarHostState: SnackbarHostState,
    isRefreshing: Boolean,
    pagingState: PagingState,
    onExploreClicked: () -> Unit,
    onRefresh: () -> Unit,
    showNotificationsCard: Boolean,
    onDismissNotificationsCard: () -> Unit,
    onEnableNotificationsClicked: () -> Unit,
    onLoadNextPage: () -> Unit,
    topBar: @Composable () -> Unit = {},
    subToolbar: @Composable () -> Unit = {},
) {
    // Scroll state is remembered here, outside the result branches, so the list position is kept
    // across recompositions while the result stays successful.
    val scrollState = rememberLazyListState()
    // Remembers the refresh flag from the previous run of the scroll effect below, so the end of a
    // refresh can be detected. It starts equal to the initial isRefreshing, so first composition
    // never counts as a finished refresh.
    var wasRefreshing by remember { mutableStateOf(isRefreshing) }

    // Window insets are set to zero, so the scaffold padding applied below comes only from its own
    // bars and not from system bars.
    Scaffold(
        topBar = topBar,
        snackbarHost = {
            NestToastHost(snackbarHostState)
        },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding(), top = padding.calculateTopPadding()),
        ) {
            // The sub-toolbar is drawn at the top of the Box, and the pull-to-refresh content
            // after it. The column inside is pushed down 40.dp from the top.
            subToolbar()

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 40.dp)
                        .fillMaxWidth(),
                ) {
                    NestSectionHeading(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = NestTheme.size.pagePadding, end = NestTheme.size.pagePadding),
                        text = listingCollection.name,
                    )

                    // Arguments are positional. The fourth tells the badge group whether a badge
                    // handler exists, and the fifth calls that handler only if it is non-null.
                    ListingCollectionBadgeGroup(
                        Modifier.padding(
                            start = NestTheme.size.pagePadding,
                            end = NestTheme.size.pagePadding,
                            bottom = NestTheme.size.pagePadding,
                        ),
                        listingCollection.collaborators,
                        onCollaboratorsClicked,
                        onCollaboratorsBadgeClicked != null,
                        { onCollaboratorsBadgeClicked?.invoke() },
                    )

                    // Heading and badges always show. Below them, Loading shows an indicator, an
                    // error shows a view whose retry runs onRefresh, and Empty shows nothing more.
                    when (savedListings) {
                        is ResultWrapper.Loading -> {
                            LoginLoadingIndicator()
                        }

                        is ResultWrapper.WrappedError -> {
                            TorlenorErrorView(
                                onRetry = { onRefresh() },
                            )
                        }

                        is ResultWrapper.WrappedSuccess -> {
                            // A successful result with no saved listings shows the
                            // empty-collection screen, whose button runs
                            // onEmptyCollectionActionClicked. The list and its scroll-to-top
                            // effect are then not composed.
                            if (savedListings.data.savedListings.isEmpty()) {
                                ListingCollectionEmptyScreen(
                                    onButtonClick = onEmptyCollectionActionClicked,
                                )
                            } else {
                                // Each saved item is reduced to its listing before display. The
                                // notifications card is passed as list top content only when
                                // showNotificationsCard is true, and otherwise null is passed so
                                // no top content is shown.
                                ListingCollectionDetailListings(
                                    listings = savedListings.data.savedListings.map { it.listing },
                                    state = scrollState,
                                    pagingState = pagingState,
                                    onLoadMore = onLoadNextPage,
                                    onListingClick = goToCard,
                                    onSaveListingClick = onUnsaveClicked,
                                    topContent = if (showNotificationsCard) {
                                        {
                                            NestMessageCard(
                                                Modifier.padding(horizontal = NestTheme.size.pagePadding),
                                                stringResource(SharedStrings.card_notifications_title),
                                                stringResource(SharedStrings.card_notifications_body),
                                                NestTheme.illustrations.womenWithPhoneNotification(),
                                                onDismissNotificationsCard,
                                                stringResource(SharedStrings.card_notifications_action),
                                                onEnableNotificationsClicked,
                                                MessageCardVariant.Tinted,
                                            )
                                        }
                                    } else {
                                        null
                                    },
                                )

                                // Scroll back to the top once a refresh has finished
                                LaunchedEffect(key1 = isRefreshing, key2 = scrollState) {
                                    // The effect restarts each time isRefreshing changes. Example:
                                    // false, then true (no scroll, wasRefreshing becomes true),
                                    // then false (wasRefreshing is true and isRefreshing is false,
                                    // so it animates to item 0, then stores false). Writing
                                    // wasRefreshing does not restart the effect, because it is not
                                    // a key.
                                    if (wasRefreshing && !isRefreshing) {
                                        scrollState.animateScrollToItem(0)
                                    }
                                    wasRefreshing = isRefreshing
                                }
                            }
                        }

                        is ResultWrapper.Empty -> {}
                    }
                }
            }
        }
    }
}

/**
 * Preview that shows the empty-collection branch inside the app wrapper.
 */
@ThemesPreview
@Composable
internal fun LoadedListingCollectionScreenEmptyCollectionPreview() = NestApp {
    LoadedListingCollectionScreenEmptyPreview()
}

/**
 * Preview that shows the screen with the example listings inside the app wrapper.
 */
@ThemesPreview
@Composable
internal fun LoadedListingCollectionScreenWithListingsPreview() = NestApp {
    LoadedListingCollectionScreenPreview()
}

/**
 * Passes an empty item list with a count of 0, so the success branch shows the empty-collection
 * screen instead of the list.
 */
@Composable
private fun LoadedListingCollectionScreenEmptyPreview() =
    LoadedListingCollectionScreenPreview(ListingCollectionItems(emptyList(), 0))

/**
 * Sample data with a single sort and filter option, no refresh, idle paging and
 * promptCollaboratorName set to false, so the delayed name sheet never opens in preview. All
 * callbacks are no-ops.
 */
@Composable
private fun LoadedListingCollectionScreenPreview(items: ListingCollectionItems = ListingCollectionItems.Example) =
    LoadedListingCollectionScreen(
        collection = ListingCollection.sample,
        savedListings = ResultWrapper.WrappedSuccess(items),
        promptCollaboratorName = false,
        onBackPressed = {},
        goToCard = {},
        onUnsaveClicked = { _, _ -> },
        selectedSort = ListingCollectionItemsSorting.ADDED_LAST,
        sortingOptions = listOf(ListingCollectionItemsSorting.ADDED_LAST),
        selectedFilter = FilteringType.None,
        filters = setOf(FilteringType.None),
        snackbarHostState = remember { SnackbarHostState() },
        pagingState = PagingState.Idle,
        isRefreshing = false,
        showNotificationsCard = false,
        onDismissNotificationsCard = {},
        onEnableNotificationsClicked = {},
        onEmptyCollectionActionClicked = {},
        onDeleteCollectionConfirmed = {},
        onInviteCollaboratorsClicked = {},
        onLeaveCollection = {},
        onRefresh = {},
        onExploreClicked = {},
        onFilterChanged = {},
        onSortChanged = {},
    )
