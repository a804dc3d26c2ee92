/*
 * Renders a password field with a show/hide toggle and an error line, and maps form validation
 * results to localized messages. The caller owns the text and the error flag. The field keeps only
 * its own visibility flag. getErrorMessage returns an empty string for Valid, and PasswordError
 * draws nothing for an empty string, so passing one's result to the other hides the line when the
 * form is valid.
 */
package se.torlenor.android.ui.components.login

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import resources.R
import unnamed.FormValidation

@Composable
fun ConfirmPasswordTextField(
    @StringRes labelRes: Int,
    onValueChanged: (String) -> Unit,
    value: String,
    isError: Boolean,
    imeAction: ImeAction
) {
    // Starts hidden and uses rememberSaveable, so the choice survives configuration changes such
    // as rotation.
    var passwordVisible by rememberSaveable {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
    ) {
        // The field is controlled: it shows value and reports edits through onValueChanged, so the
        // text changes only when the caller passes it back. passwordVisible switches masking
        // between PasswordVisualTransformation and none, and imeAction sets the keyboard's action
        // button.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    stringResource(labelRes),
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            trailingIcon = {
                val image = if (passwordVisible)
                    Icons.Filled.Visibility
                else Icons.Filled.VisibilityOff
                val description = if (passwordVisible) "Hide password" else "Show password"

                IconButton(onClick = {
                    passwordVisible = !passwordVisible
                }) {
                    // The icon shows the current state, with Visibility when the text is shown,
                    // while the description names what a tap will do.
                    VisibilityToggleIcon(vector = image, description)
                }
            },
            singleLine = true,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardActions = KeyboardActions(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password, imeAction = imeAction
            ),
            isError = isError
        )
    }
}


@Composable
fun PasswordError(
    errorText: String, modifier: Modifier = Modifier,
) {
    // Empty text means no error, so nothing is composed and no space is taken.
    if (errorText.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier,
        ) {
            Text(
                text = errorText,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Composable because stringResource reads the current resources. The when has no else, so a new
 * FormValidation case will not compile until it is mapped here.
 */
@Composable
fun getErrorMessage(formValidation: FormValidation): String {
    return when (formValidation) {
        FormValidation.EmptyField -> stringResource(R.string.change_password_error_empty_field)
        FormValidation.WrongPassword -> stringResource(R.string.change_password_error_wrong_password)
        FormValidation.InvalidPassword -> stringResource(R.string.change_password_error_invalid_password)
        FormValidation.MismatchPasswords -> stringResource(R.string.change_password_error_mismatch_passwords)
        // Valid maps to an empty string, which PasswordError treats as no error.
        FormValidation.Valid -> ""
    }
}
