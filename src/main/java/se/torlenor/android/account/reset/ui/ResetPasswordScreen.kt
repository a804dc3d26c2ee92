/*
 * Renders a stateless password-reset form: a header, an info text, an email field, a submit button
 * and, optionally, a confirmation dialog. Every value it shows comes in as a parameter, and every
 * user action goes back out through a callback, so the caller owns the email text, the error
 * state, the button's enabled flag and dialog visibility. A themed preview renders the idle form.
 */
package se.torlenor.android.account.reset.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import se.torlenor.android.account.R
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.login.reset.model.ResetPasswordState

/**
 * The screen keeps no state of its own, so typed text only appears if the caller feeds the new
 * value from onEmailChanged back in as email.
 */
@Composable
fun ResetPasswordScreen(
    modifier: Modifier = Modifier,
    email: String,
    dialogMessage: String,
    resetState: ResetPasswordState?,
    enabled: Boolean,
    showDialog: Boolean,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.account_reset_password_header),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(top = TorlenorSize.space_large),
        )

        VerticalSpacer()

        Text(
            text = stringResource(id = R.string.account_reset_password_info),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        VerticalSpacer()

        val emailHint = stringResource(id = R.string.account_email_hint)
        // Without a reset state no error is shown; a state without its own message falls back to the common one
        var errorMessage = resetState?.message
        if (resetState != null && errorMessage == null) {
            // stringResource can only be called during composition, which is why the fallback text
            // is resolved here rather than stored in the state. For example, a state whose message
            // is "X" shows "X", and a state with a null message shows the common error text.
            errorMessage = stringResource(id = R.string.error_common_message)
        }

        // A null errorMessage, which happens when resetState is null, reaches the field as an
        // empty string through orEmpty.
        TorlenorEditText(
            testTag = "reset_password_email_text",
            value = email,
            label = { Text(emailHint) },
            onValueChange = onEmailChanged,
            errorMessage = errorMessage.orEmpty(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            isSingleLine = true,
        )

        VerticalSpacer()

        // The enabled flag only gates the button; the email field stays editable either way.
        TorlenorPrimaryButton(
            text = stringResource(id = R.string.account_reset_password),
            onClick = onSubmit,
            enabled = enabled,
        )

        // The dialog stays on screen for as long as showDialog is true. Dismissing it only calls
        // onDialogDismissed, so the caller must set the flag to false to close it.
        if (showDialog) {
            PasswordResetSentDialog(
                message = dialogMessage,
                onDialogDismissed = onDialogDismissed,
            )
        }
    }
}

@Composable
fun PasswordResetSentDialog(
    message: String,
    onDialogDismissed: () -> Unit,
) {
    // The confirm slot is left empty and the OK button sits in the dismiss slot. Both that button
    // and a dismiss request, such as a tap outside or back, call the same onDialogDismissed.
    AlertDialog(
        onDismissRequest = onDialogDismissed,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDialogDismissed) {
                Text(text = stringResource(id = R.string.button_ok))
            }
        },
        text = { Text(message) },
    )
}

@ThemesPreview
@Composable
fun ResetPasswordScreenPreview() {
    TorlenorApp3 {
        // With resetState null and showDialog false, the preview shows no error text and no
        // dialog.
        ResetPasswordScreen(
            email = "",
            dialogMessage = "",
            resetState = null,
            enabled = true,
            showDialog = false,
            onEmailChanged = {},
            onSubmit = {},
            onDialogDismissed = {},
        )
    }
}
