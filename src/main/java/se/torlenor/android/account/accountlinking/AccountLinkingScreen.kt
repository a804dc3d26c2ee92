/*
 * Renders the screen where a user enters a verification code to link an account, driven by a
 * TextValue whose verificationState and email come from the caller. The typed code lives in local
 * Compose state and reaches the caller only through onSubmitClicked, from the confirm button or
 * the keyboard Done action. State changes flow back through the callbacks. GoogleLoginFailed and
 * CodeResent each show a snackbar and are then cleared through consumeState. InvalidCode instead
 * shows an inline error that is cleared on the next edit.
 */
package se.torlenor.android.account.accountlinking

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.account.accountlinking.VerificationState.CodeResent
import se.torlenor.android.account.accountlinking.VerificationState.GoogleLoginFailed
import se.torlenor.android.account.accountlinking.VerificationState.InvalidCode
import se.torlenor.android.account.accountlinking.VerificationState.Valid
import se.torlenor.android.ui.components.ButtonSpacer
import se.torlenor.android.ui.components.SectionSpacer
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Stateless apart from the typed code and the snackbar host; every other decision reads
 * uiState.verificationState, so the caller must push a new TextValue after each callback for the
 * screen to change.
 */
@Composable
fun AccountLinkingScreen(
    uiState: TextValue,
    onResendClicked: () -> Unit,
    onSubmitClicked: (String) -> Unit,
    onCloseClicked: () -> Unit,
    consumeState: () -> Unit,
) {
    // Remembered so the same host survives recomposition; the effect below writes to it and
    // NestToastHost renders from it.
    val scaffoldState = remember { SnackbarHostState() }
    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val verifyAccountInvalidCode = stringResource(AccountStrings.verify_account_invalid_code)
    val googleLoginError = stringResource(AccountStrings.google_login_error)
    val verifyAccountCodeResent = stringResource(AccountStrings.verify_account_code_resent)
    // Plain remember rather than rememberSaveable, so the typed code is kept across recompositions
    // but not across activity recreation.
    val verificationCodeState = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used as the effect key: each change of verificationState cancels the running effect and
    // starts a new one.
    val state = uiState.verificationState

    // One-shot states are consumed once their snackbar has been dismissed.
    LaunchedEffect(state) {
        // showSnackbar suspends until the snackbar is dismissed or times out. If verificationState
        // changes first, this coroutine is cancelled and consumeState is not called for the old
        // state. Other states, such as Valid or InvalidCode, show nothing here.
        if (uiState.verificationState == GoogleLoginFailed) {
            scaffoldState.showSnackbar(googleLoginError)
            consumeState()
        } else if (uiState.verificationState == CodeResent) {
            scaffoldState.showSnackbar(verifyAccountCodeResent)
            consumeState()
        }
    }

    // Scaffold's inner padding is applied first, then the horizontal margins and a fixed 52.dp top
    // offset, so the content clears any scaffold bars before the screen's own spacing.
    NestApp {
        Scaffold(
            snackbarHost = { NestApp { NestToastHost(scaffoldState) } },
            containerColor = NestTheme.colors.background.primary,
            content = { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .padding(
                            start = NestTheme.size.horizontalMargin,
                            top = 52.dp,
                            end = NestTheme.size.horizontalMargin,
                        )
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(AccountStrings.verify_account_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = TorlenorSize.space_medium_plus),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.title,
                    )

                    // Built as start text, a single space, the email in the bold body style, then
                    // the end text. No separator is inserted before the end text, so any spacing
                    // or punctuation there has to come from that resource.
                    val bodyText = buildAnnotatedString {
                        append(stringResource(AccountStrings.verify_account_body_start))
                        append(" ")
                        withStyle(style = NestTheme.typography.bodyBold.toSpanStyle()) {
                            append(uiState.email)
                        }
                        append(stringResource(AccountStrings.verify_account_body_end))
                    }

                    Text(
                        text = bodyText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = TorlenorSize.space_medium_plus),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body,
                    )

                    SectionSpacer()

                    // Drives errorSeverity. The error text below is non-null only in this same
                    // state, so in every other state the input shows no error.
                    val invalidCode = uiState.verificationState == InvalidCode
                    // The Done action submits the current text in any verification state, unlike
                    // the confirm button, which is gated on Valid.
                    NestTextInput(
                        modifier = Modifier.fillMaxWidth(),
                        inputValue = verificationCodeState.value,
                        label = stringResource(AccountStrings.verify_account_input_label),
                        placeholder = stringResource(AccountStrings.verify_account_input_placeholder),
                        error = if (uiState.verificationState == InvalidCode) verifyAccountInvalidCode else null,
                        errorSeverity = invalidCode,
                        onInputValueChange = {
                            verificationCodeState.value = it
                            if (uiState.verificationState == InvalidCode) {
                                // Only the first keystroke after an InvalidCode result calls
                                // consumeState. Once the caller replaces that state, later
                                // keystrokes only update the local text, so the error message
                                // disappears as soon as the user starts correcting the code.
                                consumeState()
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        track = "verify_account_verification_code_edit_text",
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                                onSubmitClicked(verificationCodeState.value)
                            },
                        ),
                    )

                    SectionSpacer()

                    // Enabled only while the state is Valid. The screen itself never inspects the
                    // typed text, so validity is decided entirely by the caller. The keyboard is
                    // hidden before submitting so it does not cover the result.
                    NestButton(
                        label = stringResource(AccountStrings.common_confirm),
                        enabled = uiState.verificationState == Valid,
                        onClick = {
                            keyboardController?.hide()
                            onSubmitClicked(verificationCodeState.value)
                        },
                    )

                    ButtonSpacer()

                    // Only forwards to onCloseClicked; the typed code is not passed out, and no
                    // state is consumed here.
                    NestButton(
                        label = stringResource(AccountStrings.common_cancel),
                        variant = ButtonVariant.Secondary,
                        onClick = { onCloseClicked() },
                    )

                    SectionSpacer()

                    // Only the end text inside withLink is clickable and underlined in the link
                    // colour; tapping it calls onResendClicked with no local throttling. The
                    // resulting CodeResent state is what triggers the snackbar above.
                    val sendNewCodeText = buildAnnotatedString {
                        append(stringResource(AccountStrings.verify_account_send_new_code_start))
                        append(" ")
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "",
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = NestTheme.colors.text.link,
                                        textDecoration = TextDecoration.Underline,
                                    ),
                                ),
                                linkInteractionListener = {
                                    onResendClicked()
                                },
                            ),
                        ) {
                            append(stringResource(AccountStrings.verify_account_send_new_code_end))
                        }
                    }

                    Text(
                        text = sendNewCodeText,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body,
                    )
                }
            },
        )
    }
}

/**
 * Renders the screen with a default TextValue and no-op callbacks, so nothing reacts to input. It
 * is public only for tests, per the annotation.
 */
@VisibleForTesting
@Composable
@ThemesPreview
fun AccountLinkingScreenPreview() {
    NestApp {
        AccountLinkingScreen(
            uiState = TextValue(),
            onResendClicked = {},
            onSubmitClicked = {},
            onCloseClicked = {},
            consumeState = {},
        )
    }
}

/**
 * Same default content as the themed preview, shown under the accessibility preview
 * configurations.
 */
@AccessibilityPreview
@Composable
private fun AccountLinkingScreenPreview_Accessibility() {
    NestApp {
        AccountLinkingScreen(
            uiState = TextValue(),
            onResendClicked = {},
            onSubmitClicked = {},
            onCloseClicked = {},
            consumeState = {},
        )
    }
}
