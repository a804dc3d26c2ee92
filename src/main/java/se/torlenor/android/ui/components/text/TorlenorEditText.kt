/*
 * Wraps Material 3's OutlinedTextField in a column that adds an error line below the field and,
 * for passwords, masking and a show or hide icon. The component keeps no state of its own: the
 * text comes in as value and leaves through onValueChange, and masking follows isPassword alone.
 * So a caller that wants the eye icon to work must flip isPassword inside setHiddenPassword and
 * recompose.
 */
package se.torlenor.android.ui.components.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import se.torlenor.android.ui.components.login.VisibilityToggleIcon
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * The app's outlined text field. A non-empty [errorMessage] marks the field as in error and is shown
 * below it. With [isPassword] the text is masked, and an eye icon calls [setHiddenPassword] so the
 * caller can flip the masking.
 */
@Composable
fun TorlenorEditText(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    errorMessage: String? = null,
    singleLine: Boolean = false,
    isPassword: Boolean = false,
    setHiddenPassword: (() -> Unit)? = null,
    testTag: String,
) {
    // An empty string counts as no error, the same as null, so a caller can clear the error by
    // passing either.
    val isError = !errorMessage.isNullOrEmpty()
    // The caller's modifier goes on this column, not on the field; the field always fills the
    // column's width and carries testTag, so tests find the field itself rather than the wrapper.
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag),
            label = label?.let { { Text(it) } },
            placeholder = placeholder,
            trailingIcon = setHiddenPassword?.let { toggle ->
                {
                    // The icon exists only when setHiddenPassword is given, so isPassword without
                    // it masks the text and offers no way to reveal it.
                    IconButton(onClick = toggle) {
                        // The icon follows the current masking: while the text is masked it offers
                        // to show it, otherwise to hide it.
                        if (isPassword) {
                            VisibilityToggleIcon(Icons.Filled.VisibilityOff, "Show password")
                        } else {
                            VisibilityToggleIcon(Icons.Filled.Visibility, "Hide password")
                        }
                    }
                }
            },
            isError = isError,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        // The message line is added only in error, so the column grows by one line of text plus
        // the small top space when an error appears.
        if (isError) {
            // orEmpty only satisfies the type checker, since isError already means the message is
            // non-null and non-empty here.
            Text(
                text = errorMessage.orEmpty(),
                modifier = Modifier.padding(top = TorlenorSize.space_small),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
