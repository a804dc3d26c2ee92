/*
 * Hosts a Compose screen that lists paged in-app notifications inside a Hilt-injected fragment.
 * onCreateView builds a ComposeView that provides the injected GA4 tracker and image scaler as
 * composition locals, then draws MyNotificationMainScreen inside the theme. The screen collects
 * the view model's paging stream and offers pull-to-refresh and a dialog for clearing seen
 * notifications. A click marks the notification read, navigates and records an analytics event.
 * Navigation either starts MainActivity with a view intent for a listing, or returns a
 * saved-search id to the calling activity and finishes it.
 */
package se.torlenor.android.myhemnet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BiddingStartedNotificationItem as BiddingStartedNotification
import unnamed.FirstTimeForSaleNotificationItem as FirstTimeForSaleNotification
import unnamed.ListingIdType
import unnamed.NewListingsNotification
import se.torlenor.android.domain.imagescaler.ImageScaler
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhemnet.ui.notification.NotificationGa4Tracker
import se.torlenor.android.myhemnet.ui.notification.NotificationListScreen
import se.torlenor.android.myhemnet.ui.notification.NotificationListScreenState
import se.torlenor.android.myhemnet.ui.notification.NotificationListViewModel
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.components.scaffold.LocalImageScaler
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3

/**
 * Hilt fills the lateinit fields below when the fragment attaches, so none of them may be read
 * before that.
 */
@AndroidEntryPoint
class NotificationListFragment : Fragment() {

    /**
     * viewModels scopes the view model to this fragment, so it and its paging stream survive
     * configuration changes.
     */
    private val viewModel by viewModels<NotificationListViewModel>()

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var ga4NotificationTracker: NotificationGa4Tracker

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Composable
    private fun MyNotificationMainScreen() {
        // Both the top bar and the body read this one paging object, so the clear button and the
        // list always agree on whether items exist.
        val lazyPagingItems = viewModel.notifications.collectAsLazyPagingItems()
        // remember keeps the dialog flag across recompositions. It starts false, so the dialog is
        // hidden until the button is tapped.
        val showDialog = remember { mutableStateOf(false) }

        Scaffold(
            topBar = {
                TorlenorApp3 {
                    // The navigationIcon lambda sends a back press through the activity's
                    // dispatcher instead of popping a back stack directly.
                    TorlenorTopAppBar(
                        title = stringResource(FilterStringResources.my_torlenor_my_updates),
                        navigationIcon = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    ) {
                        // The clear action is composed only when at least one item is loaded. With
                        // zero items, neither the button nor the dialog can appear.
                        if (lazyPagingItems.itemCount > 0) {
                            TextButton(
                                onClick = { showDialog.value = true },
                            ) { Text(text = stringResource(FilterStringResources.my_torlenor_clear_notification_dialog_confirm)) }

                            // The dialog sits inside the itemCount check, so if the list becomes
                            // empty while it is open, it leaves composition.
                            if (showDialog.value) {
                                // On confirm, the flag is reset before clearSeenNotifications is
                                // called, so the dialog closes whatever the clear does. Dismiss
                                // only resets the flag.
                                TorlenorAlertDialog(
                                    title = stringResource(FilterStringResources.my_torlenor_clear_notification_dialog_title),
                                    body = stringResource(FilterStringResources.my_torlenor_clear_notification_dialog_desc),
                                    confirmText = stringResource(FilterStringResources.my_torlenor_clear_notification_dialog_confirm),
                                    dismissText = stringResource(FilterStringResources.my_torlenor_clear_notification_dialog_dismiss),
                                    onConfirm = {
                                        showDialog.value = false
                                        viewModel.clearSeenNotifications()
                                    },
                                    onDismiss = { showDialog.value = false },
                                )
                            }
                        }
                    }
                }
            },
            containerColor = NestTheme.colors.background.primary,
            content = { padding ->
                val isRefreshing = lazyPagingItems.loadState.refresh == LoadState.Loading

                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = lazyPagingItems::refresh,
                ) {
                    // With items loaded, the list is shown. With none, the state view chooses from
                    // loadState what to display, and its retry calls refresh just as
                    // pull-to-refresh does.
                    if (lazyPagingItems.itemCount > 0) {
                        NotificationListScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding),
                            notifications = lazyPagingItems,
                            onNotificationClick = { notification, position ->
                                when (notification) {
                                    is NewListingsNotification -> {
                                        // Each branch marks the item read, then navigates, then
                                        // tracks the click with its list position. openSavedSearch
                                        // finishes the activity, but finish does not return early
                                        // from this lambda, so the tracking call still runs.
                                        viewModel.markIfUnread(notification)
                                        openSavedSearch(notification.subscriptionId)
                                        ga4NotificationTracker.trackNewListingsClick(position)
                                    }

                                    is BiddingStartedNotification -> {
                                        viewModel.markIfUnread(notification)
                                        // Bidding-started items carry listingIdType, while
                                        // first-time-for-sale items expose listingId. Both reach
                                        // openListing as a ListingIdType.
                                        openListing(notification.listingIdType)
                                        ga4NotificationTracker.trackBiddingStartedClick(position)
                                    }

                                    is FirstTimeForSaleNotification -> {
                                        viewModel.markIfUnread(notification)
                                        openListing(notification.listingId)
                                        ga4NotificationTracker.trackFirstTimeForSaleClick(position)
                                    }
                                }
                            },
                        )
                    } else {
                        NotificationListScreenState(
                            modifier = Modifier.padding(padding),
                            loadState = lazyPagingItems.loadState,
                            onRetryClick = lazyPagingItems::refresh,
                        )
                    }
                }
            },
        )
    }

    /**
     * Each branch builds an explicit intent to MainActivity that carries a view URI, so the link
     * is handled inside the app and never offered to other apps.
     */
    private fun openListing(listingIdType: ListingIdType) {
        // Sold and active listings open different screens; a new ListingIdType subtype makes
        // this when non-exhaustive and stops compilation.
        when (listingIdType) {
            is ListingIdType.Id -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/salda/${listingIdType.id}"), requireContext(), MainActivity::class.java),
            )

            is ListingIdType.Fallback -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/bostad/${listingIdType.path}"), requireContext(), MainActivity::class.java),
            )
        }
    }

    // Hands the saved search back to the calling activity and closes it.
    private fun openSavedSearch(subscriptionId: String) {
        // If the fragment is detached, activity is null and no result is set. The finish call
        // below is then skipped too.
        activity?.let {
            // The result intent names MainActivity and carries the subscription id plus a fixed
            // context name for the receiver to read.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("SAVED_SEARCH_ID", subscriptionId)
            intent.putExtra(
                "SAVED_SEARCH_CONTEXT_NAME",
                "IN_APP_NOTIFICATION",
            )
            // The result reaches the activity that started this one for a result, and it must be
            // set before finish is called.
            it.setResult(Activity.RESULT_OK, intent)
        }

        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext is safe to call here because onCreateView only runs while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // These providers wrap everything composed below, so any composable reading
                // Ga4TrackerLocal or LocalImageScaler gets the injected instance.
                CompositionLocalProvider(
                    Ga4TrackerLocal provides ga4Tracker,
                    LocalImageScaler provides imageScaler,
                ) {
                    NestApp {
                        MyNotificationMainScreen()
                    }
                }
            }
        }
    }

    /**
     * onResume runs on first display and on every return to the fragment. That means a screen view
     * is tracked and collectNotifications is called each time, and how repeated collection behaves
     * is decided in the view model.
     */
    override fun onResume() {
        super.onResume()
        ga4NotificationTracker.trackScreenView()
        viewModel.collectNotifications()
    }

    companion object
}
