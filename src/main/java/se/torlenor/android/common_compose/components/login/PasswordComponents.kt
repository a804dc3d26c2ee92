/*
 * Compose pieces for a password form: a single-line password field whose trailing icon switches
 * between masked and plain text, an error line drawn in the theme's error color, and a mapping
 * from a FormValidation result to a localized message. The caller keeps the field text and the
 * validation result. getErrorMessage turns that result into text for PasswordError, and Valid maps
 * to an empty string, so PasswordError then draws nothing.
 */
package se.torlenor.android.common_compose.components.login

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import resources.R.string as ResourceStrings

import unnamed.FormValidation

/**
 * The field is controlled: value and isError come from the caller, and each keystroke only goes to
 * onValueChanged, so typed text appears only once the caller passes the new value back. imeAction
 * lets a form chain this field to the next one or to submit.
 */
@Composable
fun ConfirmPasswordTextField(
    @StringRes labelRes: Int,
    onValueChanged: (String) -> Unit,
    value: String,
    isError: Boolean,
    imeAction: ImeAction
) {
    // rememberSaveable keeps the show/hide choice through recomposition and configuration changes
    // such as rotation; the field starts masked because the state starts false.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(stringResource(labelRes), style = MaterialTheme.typography.titleSmall)
            },
            trailingIcon = {
                val image = if (passwordVisible)
                    Icons.Filled.Visibility
                else Icons.Filled.VisibilityOff

                // Please provide localized description for accessibility services
                val description = if (passwordVisible) "Hide password" else "Show password"

                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    // The icon shows Visibility while the text is plain and VisibilityOff while it
                    // is masked. A tap flips passwordVisible, which also switches
                    // visualTransformation below, so icon and masking always change together.
                    Icon(imageVector = image, description)
                }
            },
            isError = isError,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Password,
                imeAction = imeAction,
            ),
            singleLine = true,
        )
    }
}

@Composable
fun PasswordError(errorText: String, modifier: Modifier = Modifier) {
    // For an empty errorText nothing is emitted, so the modifier's spacing is not applied either.
    if (errorText.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
        ) {
            Text(
                text = errorText,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun getErrorMessage(formValidation: FormValidation): String {
    // A when used as a return value must cover every FormValidation case, so adding a case needs a
    // branch here. The function is @Composable because stringResource reads the current resources.
    return when (formValidation) {
        FormValidation.EmptyField -> stringResource(ResourceStrings.change_password_error_empty_field)
        FormValidation.WrongPassword -> stringResource(ResourceStrings.change_password_error_wrong_password)
        FormValidation.InvalidPassword -> stringResource(ResourceStrings.change_password_error_invalid_password)
        FormValidation.MismatchPasswords -> stringResource(ResourceStrings.change_password_error_mismatch_passwords)
        FormValidation.Valid -> ""
    }
}
