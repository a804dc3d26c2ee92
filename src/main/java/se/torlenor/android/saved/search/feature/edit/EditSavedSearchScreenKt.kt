/*
 * Renders the edit form for one saved search inside a Scaffold, with a delete action in the top
 * bar and a save button pinned above the keyboard. Every data change leaves through the callbacks;
 * the screen itself only holds the delete-dialog flag and the bottom-sheet state. One-shot
 * outcomes in UiState (error, showToast, isDeleted) are handled by LaunchedEffects that show a
 * Toast and then either report the error as handled or navigate up. Filters are edited in a modal
 * bottom sheet that the form opens, and deletion goes through a confirmation dialog before
 * onDeleteConfirmed runs.
 */
package se.torlenor.android.saved.search.feature.edit

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.saved.search.feature.common.SaveSearchScreen
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.searchfilter.SearchFilterChange
import se.torlenor.searchfilter.ui.SearchFilters
import unnamed.EditSavedSearchUpdateTracker
import unnamed.LocalAppConfig
import unnamed.NestApp

/**
 * Stateless with respect to the saved search: it draws whatever UiState it is given, and the
 * caller must feed each callback's result back in as a new state for the UI to change.
 */
@Composable
internal fun EditSavedSearchScreen(
    state: EditSavedSearchViewModel.UiState,
    onUp: () -> Unit,
    onLiveNotificationEnabled: (Boolean) -> Unit,
    onDailyNotificationEnabled: (Boolean) -> Unit,
    onEmailNotificationEnabled: (Boolean) -> Unit,
    onNameChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onFilterStateChanged: (SearchFilterChange) -> Unit,
    onRemoveLocation: (String) -> Unit,
    onSnackbarDismissed: () -> Unit,
    onDeleteConfirmed: () -> Unit,
) {
    val context: Context = LocalContext.current
    val resources: Resources = LocalResources.current

    // Remembered so the same tracker is used for the screen-view event and for every save click
    // across recompositions.
    val analyticsTracker: EditSavedSearchUpdateTracker = rememberUpdateTracker(
        appConfig = LocalAppConfig.current,
    )

    // The effect restarts only when state.error changes. A repeat of the same error therefore
    // shows a toast again only if the value passes through something else, such as null, in
    // between. onSnackbarDismissed is the hook that lets the caller do that.
    LaunchedEffect(key1 = state.error) {
        if (state.error != null) {
            // Used as an expression, so it must cover every Error value. Update gets its own
            // message, while Delete falls back to the common error text.
            val toastMessage = when (state.error) {
                EditSavedSearchViewModel.UiState.Error.Update -> resources.getString(R.string.saved_search_update_failed)
                EditSavedSearchViewModel.UiState.Error.Delete -> resources.getString(R.string.error_common_message)
            }
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()

            onSnackbarDismissed()
        }
    }

    // Keyed on a Boolean, so this fires when the value becomes true, or if it is already true on
    // entry. The success toast is followed by leaving the screen.
    LaunchedEffect(key1 = state.showToast) {
        if (state.showToast) {
            Toast.makeText(
                context,
                resources.getString(R.string.saved_search_updated),
                Toast.LENGTH_SHORT,
            ).show()
            onUp()
        }
    }

    // Same pattern as the update effect: a confirmed deletion shows its toast and then navigates
    // up.
    LaunchedEffect(key1 = state.isDeleted) {
        if (state.isDeleted) {
            Toast.makeText(
                context,
                resources.getString(R.string.saved_searches_remove_item_success),
                Toast.LENGTH_SHORT,
            ).show()
            onUp()
        }
    }

    // Held with remember, not rememberSaveable, so an open dialog does not survive a configuration
    // change.
    var showDeleteAlertDialog by remember { mutableStateOf(false) }

    ScreenViewEffect(null, analyticsTracker::trackScreenView)

    // Needed because sheetState.show() suspends, while onEditFilters is a plain non-suspending
    // callback.
    val scope: CoroutineScope = rememberCoroutineScope()

    val localKeyboardController: SoftwareKeyboardController? =
        LocalSoftwareKeyboardController.current
    // With skipPartiallyExpanded set, the sheet opens straight to full height instead of stopping
    // halfway.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(id = R.string.update_saved_search_title),
                onNavigationClick = onUp,
                actions = {
                    NestPlainButton(
                        icon = ButtonIcon.TrailingIcon(iconType = IconType.Bin),
                        onClick = { showDeleteAlertDialog = true },
                    )
                },
            )
        },
        containerColor = NestTheme.colors.surface.high,
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.ime),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The click tracks the current page first, then hides the keyboard, then saves.
                // The outcome comes back through showToast or error, not from this call.
                NestButton(
                    modifier = Modifier
                        .padding(NestTheme.size.contentPadding)
                        .fillMaxTorlenorContentWidth(),
                    label = stringResource(id = R.string.account_save_changes),
                    variant = ButtonVariant.Primary,
                    onClick = {
                        analyticsTracker.trackSaveChanges(state.page)
                        localKeyboardController?.hide()
                        onSaveClick()
                    },
                )
            }
        },
    ) { values ->
        SaveSearchScreen(
            tags = state.locations,
            name = state.name,
            emailEnabled = state.emailEnabled,
            dailySummaryEnabled = state.dailyNotificationsEnabled,
            liveEnabled = state.liveNotificationsEnabled,
            bannerState = state.liveNotificationEvaluation,
            isLoading = state.showProgressBar,
            onNameChange = onNameChanged,
            onEmailChange = onEmailNotificationEnabled,
            onDailySummaryChange = onDailyNotificationEnabled,
            onLiveChange = onLiveNotificationEnabled,
            modifier = Modifier
                .padding(
                    top = values.calculateTopPadding(),
                    bottom = values.calculateBottomPadding(),
                ),
            onEditFilters = {
                scope.launch {
                    // show() suspends until the opening animation finishes. The sheet starts
                    // hidden and is only revealed from here.
                    sheetState.show()
                }
            },
        )
    }

    // The sheet is in composition only while sheetState reports it visible. When it hides,
    // isVisible becomes false and the sheet is removed, so onDismissRequest has nothing to do.
    // Each filter change goes straight to onFilterStateChanged, with no separate apply step in
    // this screen.
    if (sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            containerColor = NestTheme.colors.surface.high,
            content = {
                SearchFilters(
                    modifier = Modifier
                        .background(color = NestTheme.colors.surface.high),
                    state = state.filterState,
                    contentPadding = PaddingValues(0.dp),
                    onChange = onFilterStateChanged,
                    onSearchText = onRemoveLocation,
                )
            },
        )
    }

    // Confirm closes the dialog before calling onDeleteConfirmed. Success then arrives as
    // isDeleted, and failure arrives as Error.Delete.
    if (showDeleteAlertDialog) {
        TorlenorAlertDialog(
            title = stringResource(id = R.string.saved_search),
            body = stringResource(id = R.string.remove_saved_search),
            confirmText = stringResource(id = R.string.common_delete),
            dismissText = stringResource(id = R.string.common_cancel),
            onConfirm = {
                showDeleteAlertDialog = false
                onDeleteConfirmed()
            },
            onDismiss = { showDeleteAlertDialog = false },
        )
    }
}

/**
 * Draws the screen with a default UiState and no-op callbacks, so no effect navigates and no
 * action has any result.
 */
@ScreenshotTestPreview
@Composable
private fun EditSavedSearchScreenPreview() {
    NestApp {
        EditSavedSearchScreen(
            state = EditSavedSearchViewModel.UiState(),
            onUp = {},
            onLiveNotificationEnabled = {},
            onDailyNotificationEnabled = {},
            onEmailNotificationEnabled = {},
            onNameChanged = {},
            onSaveClick = {},
            onFilterStateChanged = {},
            onRemoveLocation = {},
            onSnackbarDismissed = {},
            onDeleteConfirmed = {},
        )
    }
}
