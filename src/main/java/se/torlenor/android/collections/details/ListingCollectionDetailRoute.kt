/*
 * Connects a ListingCollectionDetailViewModel to a stateless detail screen and also holds the
 * screen's theme previews. ListingCollectionDetailRoute collects the view model's uiState and
 * errorState flows with lifecycle awareness. Any pending error first goes through handleError,
 * which shows a toast and acknowledges the error; a login-required error also navigates to login
 * and stops the screen from being composed. ListingCollectionDetailScreen then picks what to draw
 * from the ListingCollectionState: a loading indicator, the loaded collection, an error view
 * chosen by errorState, or a removed-collection screen. Every user action is passed up as a view
 * model method reference or a navigation callback.
 */
package se.torlenor.android.collections.details

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.analytics.rememberListingCollectionDetailTracker
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.DeleteCollectionFailed
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.DeleteCollectionLoginRequired
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.DeleteCollectionUnauthorized
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.LeaveCollectionFailed
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.LeaveCollectionLoginRequired
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.LoadCollectionFailed
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.LoadCollectionLoginRequired
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.LoadCollectionNotFound
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.ShareCollectionFailed
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.ShareCollectionLoginRequired
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.ShareCollectionNotFound
import se.torlenor.android.collections.details.ListingCollectionDetailViewModel.ErrorState.ShareCollectionUnauthorized
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.common.analytics.ga4.model.ListingCollectionDetailPage
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.StringResourceIds

@Composable
fun ListingCollectionDetailRoute(
    model: ListingCollectionDetailViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onCardClick: (Card) -> Unit,
    onOpenUrl: (url: String, useInAppWebview: Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToCollections: () -> Unit,
    onRequestNotificationsPermission: ((accepted: Boolean) -> Unit) -> Unit,
    onSaveListingClick: (listingId: String, isCurrentlyCollected: Boolean) -> Unit = { _, _ -> },
) {
    // The flow stops being collected while the lifecycle is below STARTED, and the last value is
    // kept, so the screen shows stale but consistent state when it returns.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Kept with remember so the same snackbar host lives across recompositions; it is held in
    // composition, not in the view model, so it is recreated when the route leaves and re-enters
    // composition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The same context is used for error toasts in handleError and is handed to shareCollection,
    // which needs it to start sharing.
    val context = LocalContext.current
    // A null value means no error is pending; a non-null value stays until something calls
    // onErrorHandled with it.
    val errorState by model.errorState.collectAsStateWithLifecycle()

    // handleError runs in the composition body, not inside an effect, so it runs again on each
    // recomposition that still sees a non-null errorState.
    errorState?.let { error ->
        val navigated = handleError(
            context = context,
            error = error,
            onErrorHandled = model::onErrorHandled,
            onNavigateToLogin = onNavigateToLogin,
        )

        // An early return skips the whole screen for this composition. Only the four
        // login-required errors (delete, leave, load, share) return true, because the app is
        // already navigating to login.
        if (navigated) return
    }

    // Every callback given to the screen is either a view model method reference or a navigation
    // lambda received by the route, so the screen holds no logic or state of its own beyond UI.
    ListingCollectionDetailScreen(
        collectionState = uiState,
        onBack = onBack,
        onNavigateBack = onNavigateBack,
        onCardClick = onCardClick,
        onNavigateToCollections = onNavigateToCollections,
        snackbarHostState = snackbarHostState,
        onLoadNextPage = model::loadNextPage,
        onDeleteCollection = model::deleteCollection,
        onLeaveCollection = model::leaveCollection,
        onOpenUrl = onOpenUrl,
        onRefresh = model::refresh,
        onShareCollection = { model.shareCollection(context) },
        errorState = errorState,
        onFilterChanged = model::onFilterChanged,
        onSortingChanged = model::onSortingChanged,
        onNavigateToLogin = onNavigateToLogin,
        onSaveListingClick = onSaveListingClick,
        onDismissNotificationsCard = model::dismissNotificationsCard,
        onEnableNotifications = {
            onRequestNotificationsPermission { accepted ->
                if (accepted) {
                    // Runs only when the permission request reports acceptance; a denial leaves
                    // the view model unchanged, so the notifications card keeps its current
                    // visibility.
                    model.enableNotifications()
                }
            }
        },
    )
}

/**
 * Stateless screen that branches on collectionState; errorState is only consulted inside the Error
 * branch to pick which error view to draw.
 */
@Composable
private fun ListingCollectionDetailScreen(
    collectionState: ListingCollectionState,
    onNavigateBack: () -> Unit,
    onCardClick: (Card) -> Unit,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onLoadNextPage: () -> Unit,
    onDeleteCollection: () -> Unit,
    onOpenUrl: (url: String, useInAppWebview: Boolean) -> Unit,
    onShareCollection: () -> Unit,
    onRefresh: () -> Unit,
    onLeaveCollection: () -> Unit,
    onNavigateToCollections: () -> Unit,
    errorState: ListingCollectionDetailViewModel.ErrorState?,
    onFilterChanged: (FilteringType) -> Unit,
    onSortingChanged: (ListingCollectionItemsSorting) -> Unit,
    onDismissNotificationsCard: () -> Unit,
    onEnableNotifications: () -> Unit,
    onNavigateToLogin: () -> Unit = {},
    onSaveListingClick: (String, Boolean) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current
    // Keyed on collectionState, so the block restarts only when that key changes. The toast and
    // back navigation therefore fire once per move into a user-triggered Removed state, not on
    // every recomposition.
    LaunchedEffect(collectionState) {
        if (
            collectionState is ListingCollectionState.Removed &&
            collectionState.triggeredByUser
        ) {
            // The success toast is shown before navigating back so that it still appears after
            // this screen is gone.
            Toast.makeText(
                context,
                StringResourceIds.listing_collection_remove_collection_success,
                Toast.LENGTH_SHORT,
            ).show()
            onNavigateBack()
        }
    }

    when (collectionState) {
        // While loading, only a full-size indicator on the primary background colour is drawn.
        ListingCollectionState.Loading -> {
            LoginLoadingIndicator(
                modifier = Modifier.background(NestTheme.colors.background.primary),
            )
        }

        is ListingCollectionState.Loaded -> {
            // The value from LocalAppConfig is passed as the tracker's analytics argument,
            // together with the page held in the loaded state.
            val analytics = LocalAppConfig.current
            val page = collectionState.page
            val tracker = rememberListingCollectionDetailTracker(analytics, page)

            // Keyed by page; default collections are drawn normally but never reported as viewed,
            // because the check runs inside the effect.
            ScreenViewEffect(page) {
                if (!collectionState.collection.isDefault) {
                    tracker.trackViewed(page)
                }
            }

            // Loaded fields map one-to-one onto the content screen. Back goes to onNavigateBack,
            // and both the empty-collection action and explore go to onNavigateToCollections.
            LoadedListingCollectionScreen(
                collection = collectionState.collection,
                savedListings = collectionState.listings,
                selectedSort = collectionState.selectedSorting,
                sortingOptions = collectionState.sortOptions,
                selectedFilter = collectionState.selectedFilter,
                filters = collectionState.filterOptions,
                onBackPressed = onNavigateBack,
                goToCard = onCardClick,
                onUnsaveClicked = onSaveListingClick,
                snackbarHostState = snackbarHostState,
                pagingState = collectionState.listingsPagingState,
                isRefreshing = collectionState.isRefreshing,
                showNotificationsCard = collectionState.showNotificationsCard,
                onDismissNotificationsCard = onDismissNotificationsCard,
                onEnableNotificationsClicked = onEnableNotifications,
                promptCollaboratorName = collectionState.shouldPromptForCollaboratorName,
                onEmptyCollectionActionClicked = onNavigateToCollections,
                onDeleteCollectionConfirmed = onDeleteCollection,
                onInviteCollaboratorsClicked = onShareCollection,
                onLeaveCollection = onLeaveCollection,
                onRefresh = onRefresh,
                onLoadNextPage = onLoadNextPage,
                onExploreClicked = onNavigateToCollections,
                onFilterChanged = onFilterChanged,
                onSortChanged = onSortingChanged,
                onNavigateToLogin = onNavigateToLogin,
            )
        }

        is ListingCollectionState.Error -> {
            // Only the two load errors draw anything here. For example, Error with
            // LoadCollectionFailed shows an error view whose retry calls onRefresh. Error with
            // null or any other error value draws an empty screen.
            when (errorState) {
                LoadCollectionFailed -> {
                    ErrorListingCollectionScreen(onNavigateUp = onNavigateBack) {
                        TorlenorErrorView(onRetry = onRefresh)
                    }
                }

                // A collection that was not found gets the same screen as one removed by someone
                // else, with a way back and a way to the collections list.
                LoadCollectionNotFound -> {
                    DeletedListingCollectionScreen(
                        onBack = onNavigateBack,
                        onCreate = onNavigateToCollections,
                    )
                }

                else -> Unit
            }
        }

        is ListingCollectionState.Removed -> {
            // A user-triggered removal draws nothing because the LaunchedEffect above shows the
            // toast and navigates back. A removal not started by this user shows the
            // deleted-collection screen instead.
            if (!collectionState.triggeredByUser) {
                DeletedListingCollectionScreen(
                    onBack = onNavigateBack,
                    onCreate = onNavigateToCollections,
                )
            }
        }
    }
}

/**
 * Handle the error state of the screen. If the error state is a navigation error we trigger
 * a navigation.
 *
 * @return true if the error was handled by a navigation event
 */
private fun handleError(
    context: Context,
    error: ListingCollectionDetailViewModel.ErrorState,
    onErrorHandled: (ListingCollectionDetailViewModel.ErrorState) -> Unit,
    onNavigateToLogin: () -> Unit,
): Boolean {
    // Each handled branch shows its toast, then calls onErrorHandled, and only after that
    // navigates. This way the error is acknowledged before the route leaves.
    when (error) {
        // A failed delete only informs the user; the screen stays where it is.
        DeleteCollectionFailed -> {
            Toast.makeText(
                context,
                StringResourceIds.error_message_deleting_collection_failed,
                Toast.LENGTH_SHORT,
            ).show()
            onErrorHandled(error)
        }

        // Login is required to delete, so the user is sent to login after the error is
        // acknowledged.
        DeleteCollectionLoginRequired -> {
            Toast.makeText(
                context,
                StringResourceIds.error_message_login_required_to_delete_collection,
                Toast.LENGTH_SHORT,
            ).show()
            onErrorHandled(error)
            onNavigateToLogin()
            return true
        }

        // The user lacks rights to delete this collection; the error is acknowledged and the
        // screen stays.
        DeleteCollectionUnauthorized -> {
            Toast.makeText(
                context,
                StringResourceIds.error_message_deleting_collection_unauthorized,
                Toast.LENGTH_SHORT,
            ).show()
            onErrorHandled(error)
        }

        is LeaveCollectionFailed -> {
            // LeaveCollectionFailed is matched by type, so any data it carries is ignored here;
            // only a fixed message is shown.
            Toast.makeText(
                context,
                StringResourceIds.error_message_leave_collection_failed,
                Toast.LENGTH_SHORT,
            ).show()
            onErrorHandled(error)
        }

        // Leaving requires login; the same acknowledge-then-navigate order as the delete case
        // applies.
        LeaveCollectionLoginRequired -> {
            Toast.makeText(
                context,
                StringResourceIds.error_message_login_required_to_leave_collection,
                Toast.LENGTH_SHORT,
            ).show()
            onErrorHandled(error)
            onNavigateToLogin()
            return true
        }

        // Viewing requires login, so this error leaves the detail screen entirely for the login
        // flow.
        LoadCollectionLoginRequired -> {
            Toast.makeText(
                context,
                StringResourceIds.error_message_login_required_to_view_collection,
                Toast.LENGTH_SHORT,
            ).show()
            onErrorHandled(error)
            onNavigateToLogin()
            return true
        }

        // These two errors are deliberately not acknowledged, so they stay in errorState and the
        // screen's Error branch keeps drawing the matching view until a refresh replaces them.
        LoadCollectionFailed,
        LoadCollectionNotFound,
        -> {
            // Rendered by ListingCollectionDetailScreen
        }

        // Sharing requires login; the user is sent to login after acknowledgement.
        ShareCollectionLoginRequired -> {
            Toast.makeText(context, StringResourceIds.error_message_login_required_to_share_collection, Toast.LENGTH_SHORT).show()
            onErrorHandled(error)
            onNavigateToLogin()
            return true
        }

        // The failure message uses the sharing-failed title resource as its toast text.
        ShareCollectionFailed -> {
            Toast.makeText(context, StringResourceIds.error_message_sharing_failed_title, Toast.LENGTH_SHORT).show()
            onErrorHandled(error)
        }

        // A share attempt on a collection that cannot be found only shows a toast here. The
        // screen's own not-found view is driven by the load errors, not by this one.
        ShareCollectionNotFound -> {
            Toast.makeText(context, StringResourceIds.error_message_sharing_failed_collection_not_found, Toast.LENGTH_SHORT).show()
            onErrorHandled(error)
        }

        // The user is not allowed to share this collection; only a toast is shown.
        ShareCollectionUnauthorized -> {
            Toast.makeText(context, StringResourceIds.error_message_sharing_unauthorized, Toast.LENGTH_SHORT).show()
            onErrorHandled(error)
        }
    }
    // Every branch that does not navigate ends here, so the route goes on to compose the screen
    // with the error still passed in.
    return false
}

/**
 * Previews the loaded state using the sample collection, the example items, idle paging and a
 * single filter and sort option, with the notifications card hidden.
 */
@ThemesPreview
@Composable
fun LoadedListingCollectionDetailScreenContentPreview() {
    // ListingCollectionItems.Example is wrapped in a success result to act as the loaded listings.
    val listingCollectionItems = ListingCollectionItems.Example
    NestApp {
        ListingCollectionDetailScreen(
            collectionState = ListingCollectionState.Loaded(
                collection = ListingCollection.sample,
                listings = ResultWrapper.WrappedSuccess(listingCollectionItems),
                listingsPagingState = PagingState.Idle,
                isRefreshing = false,
                showNotificationsCard = false,
                shouldPromptForCollaboratorName = false,
                selectedFilter = FilteringType.None,
                filterOptions = setOf(FilteringType.None),
                selectedSorting = ListingCollectionItemsSorting.ADDED_LAST,
                sortOptions = listOf(ListingCollectionItemsSorting.ADDED_LAST),
                page = ListingCollectionDetailPage(ListingCollection.sample),
            ),
            onDeleteCollection = {},
            onOpenUrl = { _, _ -> },
            onNavigateBack = {},
            onNavigateToCollections = {},
            onCardClick = {},
            snackbarHostState = remember { SnackbarHostState() },
            onLoadNextPage = {},
            errorState = null,
            onBack = {},
            onRefresh = {},
            onShareCollection = {},
            onLeaveCollection = {},
            onEnableNotifications = {},
            onFilterChanged = {},
            onSortingChanged = {},
            onDismissNotificationsCard = {},
        )
    }
}

/**
 * Previews the Error state paired with LoadCollectionFailed, which makes the screen draw the
 * retryable error view.
 */
@ThemesPreview
@Composable
fun ErrorLoadingCollectionListingCollectionDetailScreenContentPreview() {
    NestApp {
        ListingCollectionDetailScreen(
            collectionState = ListingCollectionState.Error,
            onDeleteCollection = {},
            onOpenUrl = { _, _ -> },
            onNavigateBack = {},
            onNavigateToCollections = {},
            onCardClick = {},
            snackbarHostState = remember { SnackbarHostState() },
            onLoadNextPage = {},
            errorState = LoadCollectionFailed,
            onBack = {},
            onRefresh = {},
            onShareCollection = {},
            onLeaveCollection = {},
            onEnableNotifications = {},
            onFilterChanged = {},
            onSortingChanged = {},
            onDismissNotificationsCard = {},
        )
    }
}

/**
 * Previews the Error state with LoadCollectionNotFound, which draws the deleted-collection screen.
 */
@ThemesPreview
@Composable
fun ErrorCollectionNotFoundListingCollectionDetailScreenContentPreview() {
    NestApp {
        ListingCollectionDetailScreen(
            collectionState = ListingCollectionState.Error,
            onDeleteCollection = {},
            onOpenUrl = { _, _ -> },
            onNavigateBack = {},
            onNavigateToCollections = {},
            onCardClick = {},
            snackbarHostState = remember { SnackbarHostState() },
            onLoadNextPage = {},
            errorState = LoadCollectionNotFound,
            onBack = {},
            onRefresh = {},
            onShareCollection = {},
            onLeaveCollection = {},
            onEnableNotifications = {},
            onFilterChanged = {},
            onSortingChanged = {},
            onDismissNotificationsCard = {},
        )
    }
}

/**
 * Builds the same Loaded state as the loaded preview, including the example items wrapped in a
 * success result.
 */
@ThemesPreview
@Composable
fun LoadedNoListingsListingCollectionDetailScreenContentPreview() {
    val listingCollectionItems = ListingCollectionItems.Example
    NestApp {
        ListingCollectionDetailScreen(
            collectionState = ListingCollectionState.Loaded(
                collection = ListingCollection.sample,
                listings = ResultWrapper.WrappedSuccess(listingCollectionItems),
                listingsPagingState = PagingState.Idle,
                isRefreshing = false,
                showNotificationsCard = false,
                shouldPromptForCollaboratorName = false,
                selectedFilter = FilteringType.None,
                filterOptions = setOf(FilteringType.None),
                selectedSorting = ListingCollectionItemsSorting.ADDED_LAST,
                sortOptions = listOf(ListingCollectionItemsSorting.ADDED_LAST),
                page = ListingCollectionDetailPage(ListingCollection.sample),
            ),
            onDeleteCollection = {},
            onOpenUrl = { _, _ -> },
            onNavigateBack = {},
            onNavigateToCollections = {},
            onCardClick = {},
            snackbarHostState = remember { SnackbarHostState() },
            onLoadNextPage = {},
            errorState = null,
            onBack = {},
            onRefresh = {},
            onShareCollection = {},
            onLeaveCollection = {},
            onEnableNotifications = {},
            onFilterChanged = {},
            onSortingChanged = {},
            onDismissNotificationsCard = {},
        )
    }
}

/**
 * Previews the Loading state, which draws only the loading indicator.
 */
@ThemesPreview
@Composable
fun LoadingListingCollectionDetailScreenContentPreview() {
    NestApp {
        ListingCollectionDetailScreen(
            collectionState = ListingCollectionState.Loading,
            onDeleteCollection = {},
            onOpenUrl = { _, _ -> },
            onNavigateBack = {},
            onNavigateToCollections = {},
            onCardClick = {},
            snackbarHostState = remember { SnackbarHostState() },
            onLoadNextPage = {},
            errorState = null,
            onBack = {},
            onRefresh = {},
            onShareCollection = {},
            onLeaveCollection = {},
            onEnableNotifications = {},
            onFilterChanged = {},
            onSortingChanged = {},
            onDismissNotificationsCard = {},
        )
    }
}

/**
 * Previews a removal not started by the user, which draws the deleted-collection screen rather
 * than showing a toast and navigating back.
 */
@ThemesPreview
@Composable
fun RemovedNotByUserListingCollectionDetailScreenContentPreview() {
    NestApp {
        ListingCollectionDetailScreen(
            collectionState = ListingCollectionState.Removed(triggeredByUser = false),
            onDeleteCollection = {},
            onOpenUrl = { _, _ -> },
            onNavigateBack = {},
            onNavigateToCollections = {},
            onCardClick = {},
            snackbarHostState = remember { SnackbarHostState() },
            onLoadNextPage = {},
            errorState = null,
            onBack = {},
            onRefresh = {},
            onShareCollection = {},
            onLeaveCollection = {},
            onEnableNotifications = {},
            onFilterChanged = {},
            onSortingChanged = {},
            onDismissNotificationsCard = {},
        )
    }
}
