/*
 * Renders a login form with an email field, a password field and a tappable policy text, inside a
 * scrolling column whose width is capped. A nest header can appear above the fields. The caller
 * supplies the field values and validity flags, and every edit and the policy tap go back through
 * callbacks, so the caller owns the form data. This composable keeps only focus and
 * password-toggle flags, held with remember. The keyboard's Next action on the email field moves
 * focus down to the password field.
 */
package se.torlenor.android.account.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.text.TorlenorEditText
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The text fields show only the email and password passed in, so a caller that does not feed
 * onEmailUpdate and onPasswordUpdate values back in will see typing have no visible effect.
 */
@Composable
fun LoginWithPasswordScreen(
    showNest: Boolean,
    modifier: Modifier,
    email: String,
    password: String,
    isEmailInvalid: Boolean,
    isPasswordInvalid: Boolean,
    onEmailUpdate: (String) -> Unit,
    onPasswordUpdate: (String) -> Unit,
    onPolicyClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition instead of resetting to the top
    // whenever a field value changes.
    val scrollState = rememberScrollState()
    // Read once here and shared by both fields' onNext handlers to move focus to the next field
    // below.
    val focusManager = LocalFocusManager.current

    // Modifier order matters: the whole column scrolls, widthIn followed by fillMaxWidth caps the
    // width at the tablet maximum on wide screens, and the horizontal padding is applied inside
    // that capped width.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .widthIn(0.dp, TorlenorSize.tablet_content_item_large_max_width)
            .fillMaxWidth()
            .padding(horizontal = TorlenorSize.space_medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When showNest is false the email field becomes the first child, with no spacers above
        // it.
        if (showNest) {
            ComponentSpacers.VerticalSpacer()
            NestApp {}
            ComponentSpacers.BottomSpacer()
        }

        // Starts true, so the email hint stays hidden until onFocusChanged reports the field as
        // unfocused.
        var isEmailFocused by remember { mutableStateOf(true) }
        TorlenorEditText(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small,
                )
                .onFocusChanged {
                    isEmailFocused = it.isFocused
                },
            value = email,
            label = stringResource(id = AccountStrings.account_email),
            placeholder = {
                if (!isEmailFocused && email.isEmpty()) {
                    // The hint shows only while the field is both unfocused and empty, so one
                    // typed character hides it even after focus moves away.
                    Text(text = stringResource(id = AccountStrings.account_email_hint))
                }
            },
            onValueChange = { onEmailUpdate(it) },
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            errorMessage = if (isEmailInvalid) {
                // The message is chosen on each recomposition from isEmailInvalid, so it appears
                // or disappears as soon as the caller flips the flag.
                stringResource(id = AccountStrings.account_invalid_email)
            } else {
                ""
            },
            testTag = "account_email_input_field_validation",
        )

        // This flag goes to TorlenorEditText as isPassword, and each setHiddenPassword call flips
        // it. Like the focus flags, it is remembered only for this composition, so it starts over
        // as true when the screen is recreated.
        var isPasswordVisible by remember { mutableStateOf(true) }
        var isPasswordFocused by remember { mutableStateOf(true) }
        TorlenorEditText(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small,
                )
                .onFocusChanged {
                    isPasswordFocused = it.isFocused
                },
            value = password,
            label = stringResource(id = AccountStrings.account_password),
            placeholder = {
                if (!isPasswordFocused && password.isEmpty()) {
                    Text(text = stringResource(id = AccountStrings.account_password_hint))
                }
            },
            onValueChange = { onPasswordUpdate(it) },
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            errorMessage = if (isPasswordInvalid) {
                // This follows the same rule as the email error: it is driven only by the caller's
                // isPasswordInvalid flag, with no checking of the password here.
                stringResource(id = AccountStrings.account_invalid_password)
            } else {
                ""
            },
            isPassword = isPasswordVisible,
            setHiddenPassword = {
                isPasswordVisible = !isPasswordVisible
            },
            testTag = "account_password_input_field_validation",
        )

        // The full-width clickable area covers the whole padded row, not just the text glyphs. A
        // tap only calls onPolicyClick and leaves any navigation to the caller.
        Text(
            text = stringResource(id = AccountStrings.account_create_user_policy_link_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = TorlenorSize.space_medium,
                    vertical = TorlenorSize.space_large,
                )
                .clickable { onPolicyClick() },
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@ThemesPreview
@Composable
fun LoginWithPasswordScreenPreview() {
    TorlenorApp3 {}
}
