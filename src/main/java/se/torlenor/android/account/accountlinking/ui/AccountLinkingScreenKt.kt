/*
 * Draws the account-linking code entry screen: a heading, a body text with the user's email in
 * bold, a numeric code field, Confirm and Cancel buttons, and a "send new code" link. The caller
 * owns all state through uiState, isLoggedIn and expired. The screen itself keeps only the typed
 * code and the snackbar host. User actions leave only through the callback parameters. Three
 * LaunchedEffects react to incoming state: status snackbars, which are then reported through
 * onStateConsumed; a completed login, which is tracked and then closes the screen; and expiry. Two
 * previews render the screen with a sample email and no-op callbacks.
 */
@file:JvmName("AccountLinkingScreenKt")

package se.torlenor.android.account.accountlinking.ui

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.account.login.tracking.rememberLoginTracker
import se.torlenor.android.common.analytics.ga4.model.AccountLinkingScreenView
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.NestPreviewTheme
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost as NestSnackbarHost
import unnamed.R
import se.torlenor.android.ui.components.VerticalSpacer

@Composable
public fun AccountLinkingScreen(
  uiState: AccountLinkingUiState,
  isLoggedIn: Boolean,
  expired: Boolean,
  onResendAccountLinkingCode: () -> Unit,
  onSubmitAccountLinkingCode: (String) -> Unit,
  onNavigateBack: () -> Unit,
  onStateConsumed: () -> Unit,
  // Called with true when the linking flow has expired: the caller treats that as an error.
  onClickShareFavorites: (Boolean) -> Unit,
) {
  // Local aliases for the callbacks; every use further down goes through these names.
  val onSendNewCode = onResendAccountLinkingCode
  val onConfirm = onSubmitAccountLinkingCode
  val onCancel = onNavigateBack
  val onStatusConsumed = onStateConsumed
  // The host is remembered so that a snackbar being shown survives recomposition. The effect and
  // the Scaffold must share this one instance.
  val snackbarHostState = remember { SnackbarHostState() }
  // Messages are resolved here because stringResource is composable and cannot be called inside
  // the LaunchedEffect coroutine below.
  val invalidCodeMessage = stringResource(R.string.verify_account_invalid_code)
  val googleLoginErrorMessage = stringResource(R.string.google_login_error)
  val codeResentMessage = stringResource(R.string.verify_account_code_resent)
  // Held with remember, not rememberSaveable, so the typed code lasts across recompositions but
  // starts empty whenever the screen enters composition again.
  var code by remember { mutableStateOf("") }
  val keyboardController = LocalSoftwareKeyboardController.current
  val analyticsTracker = LocalAppConfig.current
  val loginTracker = rememberLoginTracker(analyticsTracker, AccountLinkingScreenView)

  // Shows a one-off message for the current status, then reports it as handled
  LaunchedEffect(uiState.state) {
    if (uiState.state == AccountLinkingState.GenericError) {
      snackbarHostState.showSnackbar(googleLoginErrorMessage)
      onStatusConsumed()
    } else if (uiState.state == AccountLinkingState.CodeResent) {
      snackbarHostState.showSnackbar(codeResentMessage)
      onStatusConsumed()
    }
  }

  // Runs on first composition and whenever isLoggedIn changes. If it is already true on entry, the
  // login is tracked and the screen is left at once. Tracking comes before navigation so the event
  // is recorded first.
  LaunchedEffect(isLoggedIn) {
    if (isLoggedIn) {
      loginTracker.trackLogin(AuthenticationOrigin.ONE_TAP, UserAccountMethod.GOOGLE_ACCOUNT, "login")
      onNavigateBack()
    }
  }

  // An expired flow closes the screen and reports an error to the caller.
  LaunchedEffect(expired) {
    // Like the login effect, this fires on entry if expired is already true. Nothing resets the
    // flag here, so it fires only once per false-to-true change.
    if (expired) {
      onClickShareFavorites(true)
    }
  }

  // Scaffold insets are applied first, then the screen's own side and top padding is added inside
  // them.
  Scaffold(
    snackbarHost = { NestSnackbarHost(snackbarHostState) },
    containerColor = NestTheme.colors.background.base,
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .padding(paddingValues)
        .padding(
          start = NestTheme.size.horizontalPadding,
          top = 52.dp,
          end = NestTheme.size.horizontalPadding,
        )
        .fillMaxHeight(),
    ) {
      Text(
        text = stringResource(R.string.verify_account_title),
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = NestTheme.size.paragraphSpacing),
        color = NestTheme.colors.text.primary,
        style = NestTheme.typography.heading,
      )

      // Assembles start text, a space, the bold email, then the end text. No space is added before
      // the end text, so that resource must carry its own leading space or punctuation.
      val body = buildAnnotatedString {
        append(stringResource(R.string.verify_account_body_start))
        append(" ")
        withStyle(NestTheme.typography.bodyBold.toSpanStyle()) {
          append(uiState.email)
        }
        append(stringResource(R.string.verify_account_body_end))
      }
      Text(
        text = body,
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = NestTheme.size.paragraphSpacing),
        color = NestTheme.colors.text.primary,
        style = NestTheme.typography.body,
      )

      VerticalSpacer()

      // Only CodeInvalid puts the field into its error style and shows the invalid-code message as
      // supporting text.
      val isInvalidCode = uiState.state == AccountLinkingState.CodeInvalid
      NestTextInput(
        modifier = Modifier.fillMaxWidth(),
        text = code,
        label = stringResource(R.string.verify_account_input_label),
        supportingText = if (uiState.state == AccountLinkingState.CodeInvalid) invalidCodeMessage else null,
        isError = isInvalidCode,
        onTextChanged = { newCode ->
          code = newCode
          if (uiState.state == AccountLinkingState.CodeInvalid) {
            // Typing after a rejected code asks the caller to clear CodeInvalid. The error text
            // and styling then go away once a new uiState arrives.
            onStatusConsumed()
          }
        },
        keyboardActions = KeyboardActions(
          onDone = {
            keyboardController?.hide()
            onConfirm(code)
          },
        ),
        keyboardOptions = KeyboardOptions(
          keyboardType = KeyboardType.Number,
          imeAction = ImeAction.Done,
        ),
        testTag = "verify_account_verification_code_edit_text",
      )

      // The Confirm button repeats the keyboard Done path: it hides the keyboard and passes the
      // code unchecked to the caller. Its spinner shows only while the state is Loading.
      VerticalSpacer()

      // The spinner follows uiState.state, not the isLoading parameter.
      NestButton(
        label = stringResource(R.string.common_confirm),
        isLoading = uiState.state == AccountLinkingState.Loading,
        onClick = {
          keyboardController?.hide()
          onConfirm(code)
        },
      )

      VerticalSpacer()

      // Cancel takes the same route as a finished login: it calls onNavigateBack through its
      // alias.
      NestButton(
        label = stringResource(R.string.common_cancel),
        variant = ButtonVariant.Secondary,
        onClick = { onCancel() },
      )

      VerticalSpacer()

      // Only the end text is the clickable link. Clicking it calls the resend callback, and the
      // resulting CodeResent state is what triggers the confirmation snackbar above.
      val sendNewCode = buildAnnotatedString {
        append(stringResource(R.string.verify_account_send_new_code_start))
        append(" ")
        withLink(
          LinkAnnotation.Clickable(
            tag = "",
            styles = TextLinkStyles(
              SpanStyle(
                color = NestTheme.colors.text.link,
                textDecoration = TextDecoration.Underline,
              ),
            ),
            linkInteractionListener = { onSendNewCode() },
          ),
        ) {
          append(stringResource(R.string.verify_account_send_new_code_end))
        }
      }
      Text(
        text = sendNewCode,
        modifier = Modifier.fillMaxWidth(),
        color = NestTheme.colors.text.primary,
        style = NestTheme.typography.body,
      )
    }
  }
}

/**
 * Shown under the theme previews with only the email set. isLoggedIn and expired are false, so
 * none of the navigation effects fire.
 */
@ThemesPreview
@Composable
public fun AccountLinkingScreenPreview() {
  NestPreviewTheme {
    AccountLinkingScreen(
      uiState = AccountLinkingUiState(email = "user@example.com"),
      isLoggedIn = false,
      expired = false,
      onResendAccountLinkingCode = {},
      onSubmitAccountLinkingCode = {},
      onNavigateBack = {},
      onStateConsumed = {},
      onClickShareFavorites = {},
    )
  }
}

@AccessibilityPreview
@Composable
private fun AccountLinkingScreenPreview_Accessibility() {
  // Same arguments as the theme preview, rendered under the accessibility preview configurations
  // instead.
  NestPreviewTheme {
    AccountLinkingScreen(
      uiState = AccountLinkingUiState(email = "user@example.com"),
      isLoggedIn = false,
      expired = false,
      onResendAccountLinkingCode = {},
      onSubmitAccountLinkingCode = {},
      onNavigateBack = {},
      onStateConsumed = {},
      onClickShareFavorites = {},
    )
  }
}
