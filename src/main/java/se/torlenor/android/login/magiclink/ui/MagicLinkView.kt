/*
 * Compose screens for a magic-link login flow: an entry form with an email field and a send
 * button, a panel shown after a link was sent, and an error panel that maps a MagicLinkError to a
 * message. None of the composables keeps state of its own. The email text, the error flag, the
 * loading flag and the error value all come from the caller, and user actions go back out through
 * lambdas, so the caller decides which panel is visible and when. SendMagicLinkButton is reused
 * inside the form to lay a spinner over the button while loading. Each panel has a themed preview.
 */
package se.torlenor.android.login.magiclink.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.R.string as StringResources

import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.contentSpacer
import se.torlenor.android.common_compose.components.alert.DangerAlert
import se.torlenor.android.common_compose.components.alert.SuccessAlert
import se.torlenor.android.common_compose.components.common.ClickableSpannableText
import se.torlenor.android.common_compose.components.myhome.TorlenorH3
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Entry form. Because the field is controlled, the caller's onValueChange must write the new text
 * back into email, or typing will not show. emailError only chooses whether an error message is
 * passed to the field, and isLoading is handed straight to the send button.
 */
@Composable
internal fun MagicLinkSection(
    email: String,
    onValueChange: (String) -> Unit,
    emailError: Boolean = false,
    generateMagicLink: () -> Unit,
    isLoading: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = TorlenorSize.space_larger),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TorlenorH3(text = stringResource(id = StringResources.magic_link_title))
        CardSpacers.spacerSmall()
        Text(
            text = stringResource(StringResources.magic_link_subtitle),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        contentSpacer()
        // errorMessage is the invalid-email string only when emailError is true and null
        // otherwise. The email keyboard type and single-line mode shape input but do not validate
        // it, so validation stays with the caller through emailError.
        TorlenorEditText(
            label = { Text(stringResource(StringResources.magic_link_email_label)) },
            value = email,
            onValueChange = onValueChange,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                ),
            errorMessage = if (emailError) stringResource(StringResources.magic_link_invalid_email_error) else null,
            isSingleLine = true,
            testTag = "login_magic_link_email_text",
        )
        CardSpacers.Large()
        // The click goes straight to generateMagicLink. isLoading only changes how the button
        // looks here.
        SendMagicLinkButton(
            onClick = generateMagicLink,
            isLoading = isLoading,
        )
        contentSpacer()
        // linkText and hyperLinks each hold exactly one entry, matching linkCount = 1. Adding a
        // second link means extending both lists and the count together so they stay in step.
        ClickableSpannableText(
            modifier = Modifier,
            fullText = stringResource(id = StringResources.magic_link_terms_text),
            textColor = MaterialTheme.colorScheme.onSurface,
            linkText = listOf("anv\u00e4ndarvilkor f\u00f6r Exempelappen"),
            linkColor = MaterialTheme.colorScheme.primary,
            linkTextFontWeight = FontWeight.Bold,
            hyperLinks = listOf(stringResource(StringResources.account_terms_of_use_link)),
            linkCount = 1,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        )
    }
}

/**
 * Uses an empty email and the defaults, so the preview shows the form with no error and not
 * loading.
 */
@ThemesPreview
@Composable
fun MagicLinkSectionPreview() {
    TorlenorApp3 {
        MagicLinkSection(
            email = "",
            onValueChange = {},
            generateMagicLink = {},
        )
    }
}

/**
 * The Box centres both children on top of each other, so the indicator is drawn over the button
 * rather than beside it.
 */
@Composable
internal fun SendMagicLinkButton(
    onClick: () -> Unit,
    isLoading: Boolean = false,
) {
    Box(contentAlignment = Alignment.Center) {
        // The label is hidden while the progress indicator is shown on top of the button
        TorlenorPrimaryButton(
            text = if (isLoading) "" else stringResource(id = StringResources.magic_link_send_invite),
            onClick = { onClick() },
        )
        // Only present while loading, and drawn in onPrimary so it stays visible over the button
        // whose label was blanked above.
        if (isLoading) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(TorlenorSize.button_progress_bar_size),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = TorlenorSize.button_progress_bar_stroke,
            )
        }
    }
}

/**
 * Shown after a link was sent. It offers two independent actions, opening the email app or sending
 * again, and leaves both to the caller's lambdas.
 */
@Composable
internal fun MagicLinkGenerateSuccess(
    resendMagicLink: () -> Unit,
    openDefaultEmailApp: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = TorlenorSize.space_larger),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TorlenorH3(text = stringResource(id = StringResources.magic_link_pending_title))
        contentSpacer()
        SuccessAlert {
            Text(text = stringResource(id = StringResources.magic_link_pending_description))
        }
        CardSpacers.Large()
        TorlenorPrimaryButton(
            text = stringResource(id = StringResources.open_email_app),
            onClick = openDefaultEmailApp,
        )
        TorlenorSecondaryButton(
            text = stringResource(StringResources.resend_magic_link),
            onClick = resendMagicLink,
        )
    }
}

@ThemesPreview
@Composable
fun MagicLinkGenerateSuccessPreview() {
    TorlenorApp3 {
        MagicLinkGenerateSuccess(
            resendMagicLink = {},
            openDefaultEmailApp = {},
        )
    }
}

/**
 * Error panel. The when is used as an expression with no else branch, so every MagicLinkError case
 * must be listed here. For example, SendEmailError gives the generate-failed text.
 */
@Composable
internal fun MagicLinkGenerateError(
    error: MagicLinkError,
    resendMagicLink: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = TorlenorSize.space_larger),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TorlenorH3(text = stringResource(id = StringResources.magic_link_error_title))
        contentSpacer()
        DangerAlert(
            content = {
                Text(
                    text =
                        when (error) {
                            MagicLinkError.SendEmailError -> stringResource(id = StringResources.magic_link_error_generate_failed)
                            // Both token verification failures and user lookup failures show the
                            // same login-failed message.
                            MagicLinkError.VerifyTokenError,
                            MagicLinkError.GetTorlenorUserError,
                            -> stringResource(id = StringResources.magic_link_error_login_failed)

                            MagicLinkError.AlreadyLogin -> stringResource(id = StringResources.magic_link_error_already_login)
                        },
                    color = MaterialTheme.colorScheme.onSurface,
                )
            },
        )
        CardSpacers.Large()
        // Unlike the success panel, the only way out offered here is sending the link again.
        TorlenorPrimaryButton(
            text = stringResource(id = StringResources.resend_magic_link),
            onClick = resendMagicLink,
        )
    }
}

/**
 * Previews the SendEmailError case, so it shows the generate-failed message.
 */
@ThemesPreview
@Composable
fun MagicLinkGenerateErrorPreview() {
    TorlenorApp3 {
        MagicLinkGenerateError(
            MagicLinkError.SendEmailError,
            resendMagicLink = {},
        )
    }
}
