package se.torlenor.android.myhemnet.ui.deleteaccount

import accountstate.AccountState
import accounttype.AccountType
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.StringResources
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * Holds each fixed piece of the delete-account UI as a composable lambda, so each piece can be
 * rendered without wiring up real state or callbacks.
 */
internal object DeleteAccountScreenComposables {

    val cardContent: (@Composable ColumnScope.() -> Unit) = {
        Text(
            text = stringResource(StringResources.delete_account_instructions_for_passwordless_accounts),
            modifier = Modifier
                .padding(TorlenorSize.space_medium),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.delete_account),
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * Platform OK and Cancel strings follow the device language without app resources.
     */
    val firstButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.ok))
    }

    val secondButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.cancel))
    }

    val warningText: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.delete_account_warning),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * All callbacks are empty and showWarning is false, so back, success, cancel and failure
     * events have no effect here.
     */
    val screenContent: @Composable () -> Unit = {
        DeleteAccountScreen(
            accessToken = "",
            accountState = AccountState(false, AccountType.Default),
            showWarning = false,
            onShowWarningDialog = {},
            onToolbarBackPressed = {},
            onDeleteAccountSuccess = {},
            onDeleteAccountCancel = {},
            onDeleteAccountFailed = {}
        )
    }

    /**
     * Both click handlers are no-ops, so nothing reacts to OK or Cancel.
     */
    val warningDialogContent: @Composable () -> Unit = {
        DeleteAccountWarningDialog(
            onOkButtonClicked = { },
            onCancelButtonClicked = {}
        )
    }

}
