/*
 * Builds the Compose screen for a listing activity. It starts the listing load once, collects the
 * view model's listing and notification-dialog flows, and keeps visibility and selection state for
 * each bottom sheet. Callbacks created here go down to the toolbar, bottom bar and content. A
 * selection stores the sheet's state and sets its flag, and the next recomposition renders the
 * matching controller. Errors raised through the activity appear as a snackbar on one shared host.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.listingdetails.ListingActivity.AllaBrfSheet
import se.torlenor.android.listingdetails.ListingActivity.ListingBottomSheetState
import se.torlenor.android.listingdetails.ListingActivity.ShowingSheetState
import se.torlenor.android.listingdetails.ListingActivity.SummarySheetState
import se.torlenor.android.listingdetails.listing.ui.EnableNotificationsComposeDialog
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Lets the activity's screen be invoked as a composable. It reads the activity's view models and
 * handlers and assigns its onError field.
 */
internal class ListingActivityOnCreateContent(
    private val activity: ListingActivity,
) {
    @Composable
    @Suppress("LongMethod")
    operator fun invoke() {
        // Keyed on Unit, so the load runs once on entering composition, not on each recomposition.
        // It runs again only if composition is left and re-entered.
        LaunchedEffect(Unit) {
            LoadListingEffect(activity)
        }
        // Remembered so the toolbar, toast host and error handler share one instance across
        // recompositions.
        val snackbarHost = remember { SnackbarHostState() }
        val testViewModel = activity.viewModel
        val listingUiState = testViewModel.listingUiState.collectAsStateWithLifecycle()
        val showNotificationsDialog = testViewModel.showNotificationsDialog.collectAsStateWithLifecycle()
        // Plain remember, so after the activity is recreated this flag is true again. The dialog
        // receives the state object itself so it can clear it.
        var showEnableDialog = remember { mutableStateOf(true) }
        // The visibility flags are saveable and survive recreation, but the selected sheet values
        // below use plain remember and come back null. The null checks further down then skip
        // rendering while a flag is still true.
        var showBottomSheet = rememberSaveable { mutableStateOf(false) }
        var showAllaBrf = rememberSaveable { mutableStateOf(false) }
        var showSummary = rememberSaveable { mutableStateOf(false) }
        var showShowing = rememberSaveable { mutableStateOf(false) }
        var bottomSheetState = remember { mutableStateOf<ListingBottomSheetState?>(null) }
        var allaBrfSheet = remember { mutableStateOf<AllaBrfSheet?>(null) }
        var summarySheet = remember { mutableStateOf<SummarySheetState?>(null) }
        var showingSheet = remember { mutableStateOf<ShowingSheetState?>(null) }
        // Resolved here because stringResource is composable and cannot be called inside the
        // coroutine that showErrorMessage launches.
        val errorMessage = stringResource(FilterStringResources.error_common_message)

        // showSnackbar suspends until the snackbar goes away, so each call gets its own coroutine
        // in the activity's lifecycle scope.
        fun showErrorMessage() {
            activity.lifecycleScope.launch {
                snackbarHost.showSnackbar(errorMessage)
            }
        }

        // Reassigned on every recomposition, so the activity always holds a handler bound to the
        // current snackbar host.
        activity.onError = ::showErrorMessage
        // Resets the view model the closing sheet used. FollowSellingPriceSheet maps to the
        // follow-price model, and every other state maps to the contact form model.
        val onBottomSheetDismiss =
            {
                showBottomSheet.value = false
                if (bottomSheetState.value == ListingBottomSheetState.FollowSellingPriceSheet) {
                    activity.followSellingPriceViewModel.resetInputState()
                } else {
                    activity.listingContactFormViewModel.resetInputState()
                }
            }
        // Stores the state before raising the flag, then calls init on the same view model that
        // the dismiss handler resets. Each open and close pair therefore touches one model.
        val onBottomSheetSelected =
            { sheetState: ListingBottomSheetState ->
                bottomSheetState.value = sheetState
                showBottomSheet.value = true
                if (bottomSheetState.value == ListingBottomSheetState.FollowSellingPriceSheet) {
                    activity.followSellingPriceViewModel.init()
                } else {
                    activity.listingContactFormViewModel.init()
                }
            }
        val onAllaBrfSelected =
            { sheet: AllaBrfSheet ->
                allaBrfSheet.value = sheet
                showAllaBrf.value = true
            }
        val onAllaBrfDismiss =
            {
                showAllaBrf.value = false
            }
        val onSummarySelected =
            { sheet: SummarySheetState ->
                summarySheet.value = sheet
                showSummary.value = true
            }
        val onSummaryDismiss =
            {
                showSummary.value = false
            }
        val onShowingSelected =
            { sheet: ShowingSheetState ->
                showingSheet.value = sheet
                showShowing.value = true
            }
        val onShowingDismiss =
            {
                showShowing.value = false
            }
        // Shown only while the local flag and the view model's flow are both true. Declining turns
        // notifications off in the view model, and confirming opens the system notification
        // settings.
        if (showEnableDialog.value && showNotificationsDialog.value) {
            EnableNotificationsComposeDialog(
                showDialog = showEnableDialog,
                onDismiss = { activity.viewModel.toggleNotifications(false) },
                onConfirm = {
                    activity.notificationSettingsHandler.openNotificationSettings(
                        activity.notificationManagerCompat,
                    )
                },
            )
        }
        val listingState = listingUiState.value
        // Sheets render only when the listing state is Success. For any other state, nothing
        // appears even if a flag is set.
        if (listingState is ContentState.Success) {
            val listing = listingState.data?.listing
            // Checked in a fixed order: contact/price sheet, Alla Brf, summary, then showing. If
            // two flags are true, only the first one renders.
            if (showBottomSheet.value) {
                val currSheetState = bottomSheetState.value
                if (currSheetState != null && listing != null) {
                    activity.ListingBottomSheetController(
                        sheetState = currSheetState,
                        listing = listing,
                        onSuccess = { showErrorMessage() },
                        onMenuItemSelected = onBottomSheetSelected,
                        onBottomSheetDismiss = onBottomSheetDismiss,
                    )
                }
            } else if (showAllaBrf.value) {
                val currSheetState = allaBrfSheet.value
                if (currSheetState != null && listing != null) {
                    activity.AllaBrfBottomSheetController(
                        sheetState = currSheetState,
                        listing = listing,
                        onMenuItemSelected = onAllaBrfSelected,
                        onBottomSheetDismiss = onAllaBrfDismiss,
                    )
                }
            } else if (showSummary.value) {
                val currSheetState = summarySheet.value
                // The summary controller takes no listing, so it renders even when the data or its
                // listing is null.
                if (currSheetState != null) {
                    activity.SummaryBottomSheetController(
                        sheetState = currSheetState,
                        onBottomSheetDismiss = onSummaryDismiss,
                    )
                }
            } else if (showShowing.value) {
                val currSheetState = showingSheet.value
                if (currSheetState != null && listing != null) {
                    activity.ShowingBottomSheetController(
                        sheetState = currSheetState,
                        listing = listing,
                        onBottomSheetDismiss = onShowingDismiss,
                    )
                }
            }
        }
        val nestColors = NestTheme.colors
        val containerColor = nestColors.background.container
        // The bottom bar receives only the contact/price selection callback, while the content
        // receives all four. Every child gets the same collected State object and reads it during
        // its own composition.
        Scaffold(
            topBar = {
                ListingToolbarContent(
                    activity = activity,
                    errorMessage = errorMessage,
                    listingUiState = listingUiState,
                    snackbarHostState = snackbarHost,
                )
            },
            bottomBar = { ListingBottomBar(listingUiState, onBottomSheetSelected) },
            snackbarHost = { NestToastContent(snackbarHostState = snackbarHost) },
            containerColor = containerColor,
            content = { innerPadding ->
                ListingContent(
                    activity = activity,
                    listingUiState = listingUiState,
                    snackbarHost = snackbarHost,
                    innerPadding = innerPadding,
                    onAllaBrfSelected = onAllaBrfSelected,
                    onBottomSheetSelected = onBottomSheetSelected,
                    onShowingSelected = onShowingSelected,
                    onSummarySelected = onSummarySelected,
                )
            },
        )
    }
}
