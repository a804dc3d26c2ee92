/*
 * Turns the view model's pending snackbar state into localized text, shows it, and then clears the
 * state. Each state maps to a message from string resources. Because showSnackbar suspends until
 * the snackbar goes away, the state is cleared only after the snackbar is gone.
 */
package se.torlenor.android.main

import androidx.compose.material3.SnackbarHostState
import unnamed.StringResourceIds

internal suspend fun SnackbarEffect(
    activity: MainActivity,
    snackbarHostState: SnackbarHostState,
    snackbarState: MainViewModel.SnackbarState?
) {
    val (message, actionLabel) = when (snackbarState) {
        MainViewModel.SnackbarState.DisplayAlert -> activity.getString(StringResourceIds.error_saved_search_title) to null
        MainViewModel.SnackbarState.DefaultError -> activity.getString(StringResourceIds.error_common_message) to null
        MainViewModel.SnackbarState.ServiceUnavailableError -> activity.getString(StringResourceIds.common_network_error) to null
        // This is the only state with an action label, which restarts the app to finish the
        // update. Every other state shows text only.
        MainViewModel.SnackbarState.CompleteUpdate -> activity.getString(StringResourceIds.update_download_ready) to activity.getString(
            StringResourceIds.update_restart
        )
        MainViewModel.SnackbarState.AccountLinkingError -> activity.getString(StringResourceIds.verify_account_login_flow_expired) to null
        MainViewModel.SnackbarState.LoginSuccess -> activity.getString(StringResourceIds.account_login_successful) to null
        MainViewModel.SnackbarState.DeeplinkError -> activity.getString(StringResourceIds.error_open_link) to null
        // A null state yields no message, so nothing is shown and nothing is consumed.
        null -> null to null
    }
    message?.let {
        snackbarHostState.showSnackbar(it, actionLabel)
        // If the coroutine is cancelled while the snackbar is showing, this line is never reached
        // and the state stays pending for the next run.
        activity.viewModel.consumeSnackbarState()
    }
}
