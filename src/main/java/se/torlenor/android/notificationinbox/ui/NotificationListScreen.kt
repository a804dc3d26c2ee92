/*
 * Shows the notification inbox: a list of notifications with pull-to-refresh, a
 * confirm-before-clear dialog, an empty-state banner, a loading indicator and an error view.
 * NotificationListScreen collects the view model's notification Result, logs that the inbox was
 * opened, and turns each item tap into "mark as seen, then navigate" for four notification types.
 * NotificationListScreenContent is stateless except for the list scroll position and the dialog
 * flag. It picks what to draw from Success, Loading or Failure, so it can run with fake callbacks,
 * as the preview does.
 */
package se.torlenor.android.notificationinbox.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.notificationinbox.data.NotificationListError
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.BiddingStartedNotificationItem
import unnamed.LocalAppConfig
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.NewListingsNotification
import unnamed.Identifiable
import unnamed.NotificationListUiState
import unnamed.NotificationListViewModel
import unnamed.PriceAddedNotificationItem
import unnamed.R
import unnamed.Result
import unnamed.Result.Failure
import unnamed.Result.Loading
import unnamed.Result.Success
import unnamed.FirstTimeForSaleNotificationItem
import unnamed.ListingIdType

@Composable
fun NotificationListScreen(
    onNewListingsClick: (subscriptionId: String, SearchContext) -> Unit,
    onListingClick: (ListingIdType) -> Unit,
    onBackClick: () -> Unit,
    viewModel: NotificationListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // view model's flow is not collected while the screen is in the background.
    val notificationsState = viewModel.notifications.collectAsStateWithLifecycle()
    val notificationTracker = rememberNotificationTracker(LocalAppConfig.current)

    ScreenViewEffect(null) {
        notificationTracker.trackNotificationInboxOpened()
    }

    // View model methods are passed as function references, so the content composable never
    // touches the view model directly.
    NotificationListScreenContent(
        notificationsState = notificationsState.value,
        onRefreshClick = viewModel::forceRefresh,
        onClearClick = viewModel::clearNotifications,
        onBackClick = onBackClick,
        onMarkAccountNotificationsAsSeen = viewModel::markAccountNotificationsAsSeen,
        onRetryClick = viewModel::retry,
        onLoadMoreClick = viewModel::loadNextPage,
        onItemClick = { notification ->
            when (notification) {
                is NewListingsNotification -> {
                    // Each branch marks the tapped item as seen before calling the navigation
                    // callback, so the seen update is sent before the screen is left.
                    viewModel.markNotificationAsSeen(notification)
                    // New-listings items open a search by subscription id, tagged with
                    // IN_APP_NOTIFICATION so the destination knows the search came from the inbox.
                    onNewListingsClick(
                        notification.subscriptionId,
                        SearchContext.IN_APP_NOTIFICATION
                    )
                }
                is BiddingStartedNotificationItem -> {
                    viewModel.markNotificationAsSeen(notification)
                    // Bidding items navigate by listingIdType, while first-time-for-sale and
                    // price-added items carry a listingId.
                    onListingClick(notification.listingIdType)
                }

                is FirstTimeForSaleNotificationItem -> {
                    viewModel.markNotificationAsSeen(notification)
                    onListingClick(notification.listingId)
                }

                is PriceAddedNotificationItem -> {
                    viewModel.markNotificationAsSeen(notification)
                    onListingClick(notification.listingId)
                }
            }
        }
    )
}

@Composable
fun NotificationListScreenContent(
    notificationsState: Result<NotificationListUiState, NotificationListError>,
    onMarkAccountNotificationsAsSeen: () -> Unit,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onRetryClick: () -> Unit,
    onLoadMoreClick: () -> Unit,
    onItemClick: (Identifiable) -> Unit
) {
    // The list state is held here and not inside NotificationList. That way the scroll position
    // survives a Loading phase that briefly takes the list out of composition.
    val listState: LazyListState = rememberLazyListState()

    // Plain remember, not rememberSaveable, so an open dialog is lost if the activity is
    // recreated.
    val isClearDialogVisibleState = remember { mutableStateOf(false) }

    if (isClearDialogVisibleState.value) {
        val title = stringResource(R.string.notification_inbox_clear_dialog_title)
        val text = stringResource(R.string.notification_inbox_clear_dialog_desc)
        val confirmText = stringResource(R.string.notification_inbox_clear_dialog_confirm)
        val dismissText = stringResource(R.string.notification_inbox_clear_dialog_dismiss)
        // Keyed on onClearClick so a new clear callback from the caller replaces the captured one.
        // The dialog is hidden first, then the clear is requested.
        val onConfirmClick = remember(onClearClick) {
            {
                isClearDialogVisibleState.value = false
                onClearClick()
            }
        }
        // Needs no key because it only writes the dialog flag, which stays the same object across
        // recompositions.
        val onDismissClick = remember {
            {
                isClearDialogVisibleState.value = false
            }
        }

        TorlenorAlertDialog(
            title = title,
            body = text,
            confirmText = confirmText,
            dismissText = dismissText,
            onConfirm = onConfirmClick,
            onDismiss = onDismissClick
        )
    }

    // The spinner shows for the initial Loading state and also for a Success whose paging state is
    // Loading. For example, Success with pagingState Loading gives true, Success with Complete
    // gives false, and Failure gives false.
    val isLoading = notificationsState is Loading ||
        (notificationsState as? Success)?.data?.pagingState == PagingState.Loading

    // The clear button shows only for a Success with at least one notification. This is the same
    // condition that chooses the list over the empty banner below.
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(R.string.notification_inbox_title),
                onNavigationClick = onBackClick,
                actions = {
                    if (notificationsState is Success && notificationsState.data.notifications.isNotEmpty()) {
                        // The click lambda is remembered only while the button is shown. It just
                        // opens the confirmation dialog and never clears anything itself.
                        val onClick = remember {
                            {
                                isClearDialogVisibleState.value = true
                            }
                        }

                        NestPlainButton(
                            modifier = Modifier.padding(end = NestTheme.size.small),
                            onClick = onClick,
                            text = stringResource(R.string.notification_inbox_clear_list),
                        )
                    }
                }
            )
        },
        containerColor = NestTheme.colors.background.primary
    ) { paddingValues: PaddingValues ->
        PullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = onRefreshClick
        ) {
            // All three Result cases are drawn inside PullToRefreshBox, so a pull gesture calls
            // onRefreshClick whether the current state is a list, the empty banner, a loader or an
            // error.
            when (notificationsState) {
                is Success -> {
                    val notifications = notificationsState.data.notifications
                    val pagingState = notificationsState.data.pagingState
                    // An empty Success shows an info banner instead of the list. The clear button
                    // is hidden at the same time by the matching check in the top bar.
                    if (notifications.isNotEmpty()) {
                        // Scaffold padding is applied so the list starts below the top bar.
                        // Paging, retry and load-more callbacks go to NotificationList, which
                        // shows the paging state under the items.
                        NotificationList(
                            Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            notifications,
                            pagingState,
                            onItemClick,
                            onMarkAccountNotificationsAsSeen,
                            onRetryClick,
                            onLoadMoreClick,
                            listState
                        )
                    } else {
                        NestBanner(
                            modifier = Modifier
                                .padding(paddingValues),
                            config = BannerConfig(
                                variant = BannerConfig.Variant.Info,
                                title = stringResource(R.string.notification_inbox_empty_title),
                                subtitle = stringResource(R.string.notification_inbox_empty_body),
                                icon = IconType.CircleInfo
                            )
                        )
                    }
                }
                is Loading -> {
                    // The initial Loading state replaces the whole content with a centered
                    // indicator, not the list.
                    LoginLoadingIndicator()
                }
                is Failure -> {
                    // Retry from the full-screen error calls onRefreshClick, the forced refresh.
                    // onRetryClick is passed only to NotificationList.
                    TorlenorErrorView(
                        onRetry = { onRefreshClick() }
                    )
                }
            }
        }
    }
}

/**
 * The preview gives an empty Success with Complete paging, so it shows the empty-state banner and
 * no clear button.
 */
@Preview
@Composable
fun NotificationListScreenContentPreview() {
    NestApp {
        NotificationListScreenContent(
            notificationsState = Success(NotificationListUiState(notifications = emptyList(), pagingState = PagingState.Complete)),
            onRefreshClick = {},
            onClearClick = {},
            onBackClick = {},
            onItemClick = {},
            onMarkAccountNotificationsAsSeen = {},
            onRetryClick = {},
            onLoadMoreClick = {}
        )
    }
}
