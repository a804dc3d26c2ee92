/*
 * Renders a change-password form with three password fields (current, new and confirm) and a
 * full-width submit button, stacked top to bottom in one column. The composable holds no state:
 * every field value and error state arrives as a parameter, and every edit or click is passed
 * straight to a caller-supplied callback. The current and new fields each get a bold heading above
 * them, while the confirm field gets only a spacer. Each field is followed by its own error line.
 */
package se.torlenor.android.myhemnet.ui.changepassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import se.torlenor.android.R
import se.torlenor.android.myhemnet.model.PasswordFieldState
import se.torlenor.android.ui.components.login.ConfirmPasswordTextField
import se.torlenor.android.ui.components.login.PasswordError
import se.torlenor.android.ui.components.login.getErrorMessage
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme

/**
 * Because each field's value is read from these parameters, a field only changes on screen when
 * the caller stores the new text from its callback and recomposes with it. If the caller ignores a
 * callback, typing in that field has no visible effect.
 */
@Composable
@Suppress("FunctionNaming")
fun ChangePasswordScreen(
    currentPassword: String,
    newPassword: String,
    confirmPassword: String,
    currentPasswordError: PasswordFieldState,
    newPasswordError: PasswordFieldState,
    confirmPasswordError: PasswordFieldState,
    onCurrentPasswordFieldChange: (String) -> Unit,
    onNewPasswordFieldChange: (String) -> Unit,
    onConfirmPasswordFieldChange: (String) -> Unit,
    onChangePasswordButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading row is padded on all sides, which separates it from the element above. The
        // field row below is padded only horizontally, so the field sits directly under its
        // heading.
        Row(
            modifier = Modifier.padding(TorlenorSize.space_normal),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.change_password_current_password),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Black,
                color = TorlenorTheme.colors.text,
            )
            Spacer(Modifier.width(8.dp))
        }
        Row(
            modifier = Modifier.padding(horizontal = TorlenorSize.space_normal),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // isError only switches the field's error styling. The matching message is drawn
            // separately by PasswordError below, from the same PasswordFieldState.
            ConfirmPasswordTextField(
                labelRes = R.string.change_password_current_password,
                onValueChanged = { onCurrentPasswordFieldChange(it) },
                value = currentPassword,
                isError = currentPasswordError.isError,
                imeAction = ImeAction.Next,
            )
        }

        // The message text is whatever getErrorMessage returns for this field's error value. The
        // flag above and this text both come from one state object, so the caller updates them
        // together.
        PasswordError(
            errorText = getErrorMessage(currentPasswordError.error),
            modifier = Modifier.padding(start = TorlenorSize.space_normal)
        )

        Row(
            modifier = Modifier.padding(TorlenorSize.space_normal),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.change_password_new_password),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Black,
                color = TorlenorTheme.colors.text,
            )
            Spacer(Modifier.width(8.dp))
        }
        Row(
            modifier = Modifier.padding(horizontal = TorlenorSize.space_normal),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // ImeAction.Next on the first two fields lets the keyboard move focus on to the
            // following field.
            ConfirmPasswordTextField(
                labelRes = R.string.change_password_new_password,
                onValueChanged = { onNewPasswordFieldChange(it) },
                value = newPassword,
                isError = newPasswordError.isError,
                imeAction = ImeAction.Next,
            )
        }
        PasswordError(
            errorText = getErrorMessage(newPasswordError.error),
            modifier = Modifier.padding(start = TorlenorSize.space_normal)
        )
        // A Spacer with no size, padded 8.dp on every side, measures 16.dp by 16.dp. In the column
        // this gives a 16.dp vertical gap before the confirm field, which has no heading of its
        // own.
        Spacer(modifier = Modifier.padding(8.dp))
        Row(
            modifier = Modifier.padding(horizontal = TorlenorSize.space_normal),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // ImeAction.Done marks this as the last field. No keyboard action handler is passed
            // here, so any submit on Done is left to ConfirmPasswordTextField.
            ConfirmPasswordTextField(
                labelRes = R.string.change_password_confirm_password,
                onValueChanged = { onConfirmPasswordFieldChange(it) },
                value = confirmPassword,
                isError = confirmPasswordError.isError,
                imeAction = ImeAction.Done,
            )
        }

        PasswordError(
            errorText = getErrorMessage(confirmPasswordError.error),
            modifier = Modifier.padding(start = TorlenorSize.space_normal)
        )
        Row(
            modifier = Modifier.padding(TorlenorSize.space_normal),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A click only invokes the callback. This screen does not check the three values
            // itself, so matching and validity are left to the caller, which reports the result
            // back through the error parameters.
            OutlinedButton(
                onClick = { onChangePasswordButtonClick() },
                shape = MaterialTheme.shapes.small,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(id = R.string.change_password_change_password))
            }
        }
    }
}
