/*
 * Renders a stateless sign-up form made of an email field, a password field, a tappable policy
 * text, and a headline followed by a NestApp block. The caller supplies the field values and error
 * strings, and every edit or tap goes back out through the given callbacks, so the caller owns the
 * input state. Only the focus flags and the password toggle are kept locally in remembered state.
 * The keyboard's Next action on the email field moves focus down to the password field.
 */
package se.torlenor.android.account.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import se.torlenor.android.account.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.myhome.TorlenorH3
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.text.TorlenorEditText
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The fields only show what is passed in, so a caller must feed each value from onEmailUpdate and
 * onPasswordUpdate back as email and password, or typed text never appears.
 */
@Composable
internal fun CreateUserScreen(
    modifier: Modifier,
    email: String,
    password: String,
    emailError: String?,
    passwordError: String?,
    onEmailUpdate: (String) -> Unit,
    onPasswordUpdate: (String) -> Unit,
    onPolicyClick: () -> Unit
) {
    // The whole column scrolls vertically, so the fields and the content below them stay reachable
    // when the keyboard or a short screen leaves too little room.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_content_item_large_max_width)
            .padding(horizontal = TorlenorSize.space_medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once here and shared by the onNext actions of both fields.
        val focusManager = LocalFocusManager.current

        // Starts true, so the email hint stays hidden until the first focus callback reports the
        // real focus state; after that it follows focus.
        val emailFocused = remember { mutableStateOf(true) }

        // errorMessage gets emailError when isNotNullNorEmpty accepts it and an empty string
        // otherwise, so the field is never given null.
        TorlenorEditText(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small
                )
                .onFocusChanged { emailFocused.value = it.isFocused },
            value = email,
            label = stringResource(id = R.string.account_email),
            placeholder = {
                if (!emailFocused.value && email.isEmpty()) {
                    // Shown only while the field is unfocused and empty: with email "" and no
                    // focus the hint appears, and once the value becomes "a" or the field gains
                    // focus it disappears.
                    Text(
                        text = stringResource(id = R.string.account_email_hint)
                    )
                }
            },
            onValueChange = { onEmailUpdate(it) },
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            errorMessage = emailError.takeIf { it.isNotNullNorEmpty() }.orEmpty(),
            singleLine = true,
            testTag = "account_email_input_field_validation",
        )

        // Passed as isPassword; each setHiddenPassword call flips it, so successive toggles give
        // false, true, false.
        val passwordVisible = remember { mutableStateOf(true) }
        // Works like emailFocused: it starts true to hide the hint, then tracks focus so the
        // password hint shows only when the field is unfocused and empty.
        val passwordFocused = remember { mutableStateOf(true) }

        TorlenorEditText(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small
                )
                .onFocusChanged { passwordFocused.value = it.isFocused },
            value = password,
            label = stringResource(id = R.string.account_password),
            placeholder = {
                if (!passwordFocused.value && password.isEmpty()) {
                    // The same rule as the email hint, checked against the password value.
                    Text(
                        text = stringResource(id = R.string.account_password_hint)
                    )
                }
            },
            onValueChange = { onPasswordUpdate(it) },
            isPassword = passwordVisible.value,
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            errorMessage = passwordError.takeIf { it.isNotNullNorEmpty() }.orEmpty(),
            setHiddenPassword = { passwordVisible.value = !passwordVisible.value },
            singleLine = true,
            testTag = "account_password_input_field_validation"
        )

        // The whole padded, full-width row is clickable, so taps on the padding also call
        // onPolicyClick; this composable performs no navigation itself.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = TorlenorSize.space_medium,
                    vertical = TorlenorSize.space_large
                )
                .clickable { onPolicyClick() },
            text = stringResource(id = R.string.account_create_user_policy_link_text),
            style = MaterialTheme.typography.bodyLarge
        )

        // The spacers frame the headline and the NestApp block, which is called with empty
        // content.
        ComponentSpacers.VerticalSpacer()
        TorlenorH3(text = stringResource(id = R.string.account_usp_headline))
        NestApp {}
        ComponentSpacers.BottomSpacer()
    }
}

@ThemesPreview
@Composable
fun CreateUserScreenPreview() {
    TorlenorApp3 {}
}
