/*
 * Hosts a Compose screen that lists paged notifications and saved-search items, with
 * pull-to-refresh and a confirmed "clear all" action. onCreateView first subscribes to the view
 * model's events, then returns a ComposeView that renders MyNotificationMainScreen. Item clicks
 * are tracked and forwarded to the view model, which answers through events that either open a
 * listing or hand a saved-search id back to the hosting activity and finish it. Every time the
 * screen resumes, it records a screen view, tells the view model it is shown and refreshes the
 * notifications.
 */
package se.torlenor.android.myhemnet.ui.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.domain.deprecated.core.models.NotificationItem
import se.torlenor.android.common_compose.components.savedsearch.SavedSearchItem
import se.torlenor.android.common_compose.components.box.PullToRefreshBox
import se.torlenor.android.common_compose.components.dialog.TwoButtonDialog
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.main.MainActivity
import config.BuildConfigProvider

/**
 * Hilt fills the injected fields below when the fragment attaches, so they are ready before
 * onCreateView or onResume read them.
 */
@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment() {

    companion object

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var ga4NotificationTracker: Ga4NotificationTracker

    /**
     * Scoped to this fragment, so the same view model and its paging data survive configuration
     * changes.
     */
    private val viewModel: NotificationListViewModel by viewModels()

    @Composable
    internal fun MyNotificationMainScreen() {

        // itemCount counts only the items loaded so far; it decides both whether the clear button
        // appears and whether the list or the state screen is drawn.
        val notifications = viewModel.notifications.collectAsLazyPagingItems()
        // Kept with remember, not rememberSaveable, so an open dialog is closed again after the
        // activity is recreated.
        val showDialog = remember { mutableStateOf(false) }

        Scaffold(
            containerColor = NestTheme.colors.background,
            topBar = {
                TorlenorApp3 {
                    TorlenorTopAppBar(
                        title = stringResource(ResourceIds.my_torlenor_my_updates),
                        onNavigateUp = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        content = {
                            if (notifications.itemCount > 0) {
                                // The clear button and its dialog exist only while at least one
                                // item is loaded, since with zero items there is nothing to clear.
                                TextButton(
                                    onClick = { showDialog.value = true },
                                    content = clearAllLabel()
                                )
                                // The dialog shows while the flag is true; it gets the state
                                // object itself, so the dialog can change the same flag.
                                if (showDialog.value == true) {
                                    TwoButtonDialog(
                                        showDialog = showDialog,
                                        title = stringResource(ResourceIds.my_torlenor_clear_notification_dialog_title),
                                        message = stringResource(ResourceIds.my_torlenor_clear_notification_dialog_desc),
                                        positiveButtonText = stringResource(ResourceIds.my_torlenor_clear_notification_dialog_confirm),
                                        negativeButtonText = stringResource(ResourceIds.my_torlenor_clear_notification_dialog_dismiss),
                                        onPositiveClick = { viewModel.clearNotifications() },
                                        onNegativeClick = {})
                                }
                            }
                        }
                    )
                }
            },
            content = { paddingValues ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // A pull calls refresh on the paging items, which reloads the list from its
                    // first page.
                    PullToRefreshBox(
                        onRefresh = { notifications.refresh() },
                        content = {
                            if (notifications.itemCount > 0) {
                                // With one or more loaded items the list is shown; otherwise the
                                // state screen below renders from the current load state, such as
                                // loading or error.
                                NotificationList(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues),
                                    items = notifications,
                                    onItemClick = { item, index ->
                                        when (item) {
                                            is NotificationItem -> {
                                                // The tracker gets the item's position in the list
                                                // before the view model acts on the click; the
                                                // saved-search branch does the same with its own
                                                // tracking call.
                                                ga4NotificationTracker.trackNotificationClick(index)
                                                viewModel.onNotificationClick(item)
                                            }

                                            is SavedSearchItem -> {
                                                ga4NotificationTracker.trackSavedSearchClick(index)
                                                viewModel.onSavedSearchClick(item)
                                            }
                                        }
                                    }
                                )
                            } else {
                                NotificationListScreenState(
                                    modifier = Modifier.padding(paddingValues),
                                    loadState = notifications.loadState,
                                    onRetry = {

                                    }
                                )
                            }
                        }
                    )
                }
            }
        )
    }


    private fun initEvents() {
        // Bound to the view lifecycle, so the observer goes away with the view, and each newly
        // created view registers exactly one observer.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is NotificationListViewModel.Event.OpenListing -> {
                    // If the fragment is no longer attached, context is null and no listing is
                    // opened.
                    context?.let { it1 -> ListingActivity.start(it1, it.listingId) }
                }
                is NotificationListViewModel.Event.OpenSavedSearch -> {
                    // Hand the saved search back to the calling activity, then close this screen
                    activity?.also { activity ->
                        val resultIntent = Intent(context, MainActivity::class.java)
                        // The id is stored under this string key, so whoever reads the result must
                        // use the same key.
                        resultIntent.putExtra("SAVED_SEARCH_ID", it.savedSearchId)
                        // The result must be set before finish, or the caller receives no data.
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                    }
                    // Runs even when the result block was skipped; with a null activity both steps
                    // do nothing.
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Subscribed before the view is returned, so events sent in response to the first clicks
        // are observed.
        initEvents()

        return ComposeView(requireContext()).apply {
            setContent {
                NestApp {
                    MyNotificationMainScreen()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ga4NotificationTracker.trackScreenView()
        // The view model is told the screen is shown before the refresh starts, so both run on
        // every resume, including a return from an opened listing.
        viewModel.onScreenShown()
        viewModel.refreshNotifications()
    }
}
