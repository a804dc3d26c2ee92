/*
 * Wraps FollowHomeScreen for use as a full screen of its own. On first display it focuses the
 * shared FocusRequester. It sends back presses through a guard that opens a confirmation dialog
 * when the user has entered data, and goes straight back otherwise. All other callbacks and the
 * state pass through unchanged.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.followhome.FollowHomeViewModel
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog

import unnamed.StringResources

@Composable
fun FollowHomeStandaloneScreen(
    state: FollowHomeViewModel.UiState,
    onBack: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onStreetNameChange: (String) -> Unit,
    onStreetNumberChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    onRetry: () -> Unit,
    onAddressSelected: (AutocompleteAddress) -> Unit,
    onQueryChanged: (String) -> Unit,
    onSkip: () -> Unit,
    onDone: () -> Unit,
    onValueChanged: (String) -> Unit,
    onInput: (String, Int) -> Unit,
    onSubmit: () -> Unit,
    onAuthenticate: (sessionCallback: () -> Unit, onAlreadyAuthenticatedCallback: () -> Unit, origin: AuthenticationOrigin) -> Unit,
    entryPoint: FollowHomeEntryPoint,
) {
    // Remembered so the same requester survives recomposition, and the focus request below targets
    // the node that FollowHomeScreen attaches it to.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Plain remember, not rememberSaveable, so an open dialog is lost when the activity is
    // recreated after a configuration change.
    var showExitDialog by remember { mutableStateOf(false) }

    // Asks for confirmation before leaving once the user has started entering a home.
    fun tryNavigateBack() {
        // Any one of the three signals is enough. For example, empty search text with a selected
        // address still shows the dialog.
        val hasUnsavedChanges = state.searchText.isNotEmpty() ||
            state.selectedAddress != null ||
            state.searchSection !is FollowHomeViewModel.UiState.SearchSection.Initial
        if (hasUnsavedChanges) {
            showExitDialog = true
        } else {
            onBack()
        }
    }

    // Dismiss only hides the dialog and keeps the user here. Confirm hides it before calling
    // onBack.
    if (showExitDialog) {
        TorlenorAlertDialog(
            title = stringResource(StringResources.my_home_exit_register_home_dialog_title),
            body = stringResource(StringResources.my_home_exit_register_home_dialog_body),
            confirmText = stringResource(StringResources.my_home_exit_register_home_dialog_confirm),
            dismissText = stringResource(StringResources.my_home_exit_register_home_dialog_dismiss),
            onDismiss = { showExitDialog = false },
            onConfirm = {
                showExitDialog = false
                onBack()
            },
        )
    }

    // Arguments are positional, so their order must match FollowHomeScreen's parameter list
    // exactly. The back slot gets tryNavigateBack rather than onBack, so the unsaved-changes guard
    // applies to that path.
    FollowHomeScreen(
        Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        state,
        false,
        { tryNavigateBack() },
        onSearchTextChange,
        onStreetNameChange,
        onStreetNumberChange,
        onClearSearch,
        onRetry,
        onAddressSelected,
        onQueryChanged,
        onValueChanged,
        onSkip,
        onDone,
        onInput,
        onSubmit,
        onAuthenticate,
        {},
        onBack,
        entryPoint,
        focusRequester,
    )
}
