/*
 * Renders the account-deletion screen and its yes/no confirmation dialog as stateless Compose UI:
 * the caller owns the entered password, its error state and whether the dialog is showing, and
 * receives every user action through callbacks. DeleteAccountScreen lays out explanatory text, a
 * highlighted card, the password field, a forgot-password link and a delete button. That button
 * only reports a warning click, and the dialog appears once the caller passes showWarningDialog as
 * true. The dialog's Yes path reports dismissal and then confirmation, so deletion is requested
 * only from the dialog. A holder object keeps ready-made composable lambdas, and previews render
 * both pieces in light and night modes.
 */
package se.torlenor.android.myhemnet.ui.deleteaccount

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.R.string as StringResources
import se.torlenor.android.ui.theme.TorlenorSize
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.myhemnet.model.PasswordFieldState
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.ui.components.ButtonSpacer
import se.torlenor.android.ui.components.HeaderSpacer
import se.torlenor.android.ui.components.ItemSpacer
import se.torlenor.android.ui.components.login.ConfirmPasswordTextField
import se.torlenor.android.ui.components.login.PasswordError
import se.torlenor.android.ui.components.login.getErrorMessage
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorTheme

/**
 * Holds composable lambdas as values so they can be passed into slot parameters without writing
 * new lambdas at each call site; they read strings through the StringResources alias, while the
 * screen below uses StringRes2.
 */
internal object DeleteAccountScreenComposables {

    /**
     * The ColumnScope receiver lets this be passed straight to a column-shaped slot such as a
     * Card's content; it shows the passwordless-account instructions with medium padding.
     */
    val cardContent: (@Composable ColumnScope.() -> Unit) = {
        Text(
            text = stringResource(StringResources.delete_account_instructions_for_passwordless_accounts),
            modifier = Modifier
                .padding(TorlenorSize.space_medium),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * The RowScope receiver matches the content slot of Button and TextButton; the label is tinted
     * with the primary color.
     */
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.delete_account),
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * Uses the platform's built-in OK string, as the next lambda does with Cancel, so these labels
     * need no app string resources.
     */
    val firstButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.ok))
    }

    val secondButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.cancel))
    }

    /**
     * Has no receiver scope, so it fits any slot typed as a plain composable, such as a dialog's
     * text slot; the error color marks it as a warning.
     */
    val warningText: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.delete_account_warning),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * Renders the full screen in its idle state: empty password, a default PasswordFieldState,
     * dialog hidden, and callbacks that do nothing, so no interaction changes what is shown.
     */
    val screenContent: @Composable () -> Unit = {
        DeleteAccountScreen(
            password = "",
            passwordError = PasswordFieldState(),
            showWarningDialog = false,
            onPasswordTextChange = {},
            onForgotPasswordClick = {},
            onDeleteAccountWarningClick = {},
            onDeleteAccountConfirmationClick = {},
            onDialogDismissed = {},
        )
    }

    /**
     * Shows the dialog alone with no-op callbacks; tapping Yes, No or outside it changes nothing,
     * because only the caller can stop composing it.
     */
    val warningDialogContent: @Composable () -> Unit = {
        DeleteAccountWarningDialog(
            onDeleteAccountConfirmationClick = { },
            onDialogDismissed = {}
        )
    }

}

/**
 * Nothing is remembered here, so every value shown comes from the parameters, and every change
 * must come back through them as a new recomposition.
 */
@Composable
fun DeleteAccountScreen(
    password: String,
    passwordError: PasswordFieldState,
    showWarningDialog: Boolean,
    onPasswordTextChange: (String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onDeleteAccountWarningClick: () -> Unit,
    onDeleteAccountConfirmationClick: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    // Fills the width inside normal horizontal padding; children stack from the top and align to
    // the start edge.
    Column(
        modifier = Modifier
            .padding(horizontal = TorlenorSize.space_normal)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSpacer()

        Text(
            text = stringResource(StringRes2.delete_account),
            style = MaterialTheme.typography.headlineSmall,
            color = TorlenorTheme.colors.titleText,
        )

        ItemSpacer()

        Text(
            text = stringResource(StringRes2.delete_account_from_all_platforms),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )

        ItemSpacer()

        Text(
            text = stringResource(StringRes2.what_will_be_deleted),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurface,
        )

        ItemSpacer()

        Text(
            text = stringResource(StringRes2.what_will_be_deleted_list),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(start = TorlenorSize.space_smaller),
            color = MaterialTheme.colorScheme.onSurface,
        )

        ItemSpacer()

        Text(
            text = stringResource(StringRes2.you_will_not_receive_update_for_saved_search_and_homes),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )

        ItemSpacer()

        // The shadow uses the same RoundedCornerShape as the card, so it follows the rounded
        // corners rather than a rectangle.
        Card(
            shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFBED7EC)),
            modifier = Modifier.shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = TorlenorSize.card_default_horizontal_padding,
                    vertical = TorlenorSize.card_default_vertical_padding,
                ),
            ) {
                Text(
                    text = stringResource(StringRes2.are_you_sure_to_perform_action_text),
                    style = MaterialTheme.typography.bodyLarge,
                    color = TorlenorTheme.colors.cardText,
                )

                ButtonSpacer()

                Text(
                    text = stringResource(StringRes2.keep_in_mind_account_could_not_be_recovered_text),
                    style = MaterialTheme.typography.bodyLarge,
                    color = TorlenorTheme.colors.cardText,
                )
            }
        }

        ItemSpacer()

        // Edits go out through onPasswordTextChange and the value passed in is the caller's
        // password, so the caller has to store each new string and recompose with it for typing to
        // show; with password "secre", typing "t" reports "secret".
        ConfirmPasswordTextField(
            labelRes = StringRes2.delete_account_password_hint,
            onValueChanged = { onPasswordTextChange(it) },
            value = password,
            isError = passwordError.isError,
            imeAction = ImeAction.Done,
        )

        // Both isError on the field above and this message come from the same PasswordFieldState,
        // so the highlight and the text stay in step.
        PasswordError(errorText = getErrorMessage(passwordError.error))

        ItemSpacer()

        // The whole text is the tap target through clickable, and a tap only reports the click to
        // the caller.
        Text(
            text = stringResource(StringRes2.account_forgot_password),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.clickable(onClick = { onForgotPasswordClick() }),
        )

        ButtonSpacer()

        // The button is full-width and error-colored; its click only reports the request and never
        // starts deletion itself.
        Button(
            shape = MaterialTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onDeleteAccountWarningClick() },
        ) {
            Text(
                text = stringResource(StringRes2.delete_account_button),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // The dialog is drawn only while the caller's flag is true; since both Yes and No call
        // onDialogDismissed, the caller has to clear the flag there or the dialog stays up.
        if (showWarningDialog) {
            DeleteAccountWarningDialog(
                onDeleteAccountConfirmationClick = onDeleteAccountConfirmationClick,
                onDialogDismissed = onDialogDismissed,
            )
        }
    }
}

/**
 * The two previews render the same content once in the default mode and once with night mode set.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DeleteAccountScreenPreview() {
    TorlenorApp3 {
        // showWarningDialog is true here, so the preview shows the dialog over the screen, with
        // "secret" passed as the password.
        DeleteAccountScreen(
            password = "secret",
            passwordError = PasswordFieldState(),
            showWarningDialog = true,
            onPasswordTextChange = {},
            onForgotPasswordClick = {},
            onDeleteAccountWarningClick = {},
            onDeleteAccountConfirmationClick = {},
            onDialogDismissed = {},
        )
    }
}

/**
 * A stateless confirmation dialog that cannot close itself; it relies on onDialogDismissed to make
 * the caller stop composing it.
 */
@Composable
fun DeleteAccountWarningDialog(
    onDeleteAccountConfirmationClick: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    // Tapping outside or pressing back goes through onDismissRequest to the same onDialogDismissed
    // as No, so only Yes reaches onDeleteAccountConfirmationClick.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { onDialogDismissed() },
        confirmButton = {
            TextButton(
                onClick = {
                    // Close the dialog before confirming the deletion.
                    onDialogDismissed()
                    onDeleteAccountConfirmationClick()
                },
                content = {
                    Text(
                        text = stringResource(id = StringRes2.yes),
                        color = TorlenorTheme.colors.alert,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                },
            )
        },
        dismissButton = {
            TextButton(
                onClick = { onDialogDismissed() },
                content = {
                    Text(
                        text = stringResource(id = StringRes2.no),
                        color = TorlenorTheme.colors.titleText,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                },
            )
        },
        text = {
            Text(
                text = stringResource(id = StringRes2.are_you_sure_to_perform_action_text),
                style = MaterialTheme.typography.headlineSmall,
            )
        },
    )
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DeleteAccountWarningDialogPreview() {
    TorlenorApp3 {
        // With no-op callbacks, the preview dialog stays open whatever is tapped.
        DeleteAccountWarningDialog(
            onDeleteAccountConfirmationClick = {},
            onDialogDismissed = {},
        )
    }
}
