/*
 * A stateless Compose screen for requesting a password reset: header, info text, an email field, a
 * submit button and an optional confirmation dialog. All data arrives as parameters and every user
 * action leaves through a callback. The caller therefore owns email, state, enabled and
 * showDialog, and must change them for the screen to change. Typing calls onEmailChanged, the
 * button calls onSubmit, and both ways of closing the dialog call onDialogDismissed.
 */
package se.torlenor.android.login.reset.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import resources.R

import resetpassword.ResetPasswordState

import se.torlenor.android.common_compose.components.DefaultSpacer
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * The modifier applies only to the outer Column; the header builds its own Modifier. The enabled
 * flag is passed only to the button, so the email field gets no enabled value here.
 */
@Composable
fun ResetPasswordScreen(
    modifier: Modifier = Modifier,
    email: String,
    dialogMessage: String,
    state: ResetPasswordState?,
    enabled: Boolean,
    showDialog: Boolean,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(top = TorlenorSize.space_large),
            text = stringResource(R.string.account_reset_password_header),
            color = MaterialTheme.colorScheme.U(),
            style = MaterialTheme.typography.h()
        )

        DefaultSpacer()

        Text(
            text = stringResource(R.string.account_reset_password_info),
            color = MaterialTheme.colorScheme.V(),
            style = MaterialTheme.typography.b()
        )

        DefaultSpacer()

        TorlenorEditText(
            value = email,
            label = stringResource(R.string.account_email_hint),
            // Without a state there is no error; a state without a message falls back to the common error text
            errorMessage = state?.let { it.message ?: stringResource(R.string.error_common_message) } ?: "",
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.b(),
                keyboardType = KeyboardType.c()
            ),
            onValueChange = { onEmailChanged(it) },
            singleLine = true,
            testTag = "reset_password_email_text"
        )

        DefaultSpacer()

        TorlenorPrimaryButton(
            buttonText = stringResource(R.string.account_reset_password),
            onClicked = { onSubmit() },
            enabled = enabled
        )

        // The dialog is placed inside the Column but AlertDialog shows in its own window. It stays
        // up while showDialog is true, so the caller must clear that flag in onDialogDismissed.
        if (showDialog) PasswordResetSentDialog(dialogMessage, onDialogDismissed)
    }
}

@Composable
fun PasswordResetSentDialog(
    message: String,
    onDialogDismissed: () -> Unit,
) {
    // confirmButton is left empty, so the dismiss slot holds the only button. Tapping it and a
    // dismiss request such as back or an outside tap both call onDialogDismissed, so the caller
    // sees one event for either path.
    AlertDialog(
        onDismissRequest = { onDialogDismissed() },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { onDialogDismissed() }) {
                TorlenorDialogConfirmText()
            }
        },
        text = {
            Text(message)
        }
    )
}

@ThemesPreview
@Composable
fun ResetPasswordScreenPreview() {
    TorlenorApp3 {
        // With state null the email field gets an empty error message, and with showDialog false
        // the preview never draws the dialog.
        ResetPasswordScreen(
            email = "some email",
            dialogMessage = "message",
            state = null,
            enabled = true,
            showDialog = false,
            onEmailChanged = {},
            onSubmit = {},
            onDialogDismissed = {}
        )
    }
}
