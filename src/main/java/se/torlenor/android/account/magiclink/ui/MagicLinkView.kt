/*
 * Compose screens for an email magic-link sign-in flow: an entry form, a pending state once a link
 * has been sent, and an error state. Each screen takes plain values and callbacks and keeps no
 * state of its own. The caller owns the email text, the validation flag and the loading flag, and
 * decides which of the three screens to show. MagicLinkSection passes generateMagicLink to
 * SendMagicLinkButton, which swaps its label for a spinner while loading. The pending and error
 * screens both offer a resend callback, and the pending screen also opens the email app.
 */
package se.torlenor.android.account.magiclink.ui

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
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.alert.DangerAlert
import se.torlenor.android.ui.components.alert.NoticeAlert
import se.torlenor.android.ui.components.common.ClickableSpannableText
import se.torlenor.android.common_compose.components.myhome.TorlenorH3
import se.torlenor.android.ui.components.text.TorlenorEditText
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Error screen with a fixed title, at most one danger alert picked by the error kind, and a resend
 * button. If error is any MagicLinkError value other than the four compared below, no alert is
 * drawn, but the title and the resend button still show.
 */
@Composable
fun MagicLinkGenerateError(
    error: MagicLinkError,
    resendMagicLink: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = TorlenorSize.space_larger)
    ) {
        TorlenorH3(text = stringResource(id = AccountStrings.magic_link_error_title))
        ComponentSpacers.Medium()

        // Only the alerts sit inside NestApp, and their text colors come from NestTheme. The
        // heading and the button stay outside it.
        NestApp {
            if (error == MagicLinkError.SendEmailError) {
                DangerAlert {
                    Text(
                        text = stringResource(id =  AccountStrings.magic_link_error_generate_failed),
                        color = NestTheme.colors.text.danger
                    )
                }
            } else if (error == MagicLinkError.VerifyTokenError || error == MagicLinkError.GetTorlenorUserError) {
                DangerAlert {
                    Text(
                        text = stringResource(id =  AccountStrings.magic_link_error_login_failed),
                        color = NestTheme.colors.text.danger
                    )
                }
            } else if (error == MagicLinkError.AlreadyLogin) {
                DangerAlert {
                    Text(
                        text = stringResource(id =  AccountStrings.magic_link_error_already_login),
                        color = NestTheme.colors.text.danger
                    )
                }
            }
        }

        ComponentSpacers.Large()
        // Resend is the only action on this screen, so retrying from an error always goes through
        // the caller's resendMagicLink.
        TorlenorPrimaryButton(
            text = stringResource(id = AccountStrings.resend_magic_link),
            onClick = resendMagicLink,
        )
    }
}

@ThemesPreview
@Composable
fun MagicLinkGenerateErrorPreview() {
    TorlenorApp3 {
        // Previews only the SendEmailError case. The other alerts do not appear in any preview.
        MagicLinkGenerateError(error = MagicLinkError.SendEmailError, {})
    }
}

/**
 * Pending screen shown after a link has gone out. It tells the user to check their mail and offers
 * two actions.
 */
@Composable
fun MagicLinkGenerateSuccess(
    resendMagicLink: () -> Unit,
    openDefaultEmailApp: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = TorlenorSize.space_larger)
    ) {
        TorlenorH3(text = stringResource(id = AccountStrings.magic_link_pending_title))
        ComponentSpacers.Medium()

        NestApp {
            NoticeAlert {
                Text(
                    text = stringResource(id =  AccountStrings.magic_link_pending_status),
                    color = NestTheme.colors.textPrimary
                )
            }
        }

        ComponentSpacers.Large()
        // Opening the email app is the main action and is styled as primary. Resending is the
        // fallback and is styled as secondary below it.
        TorlenorPrimaryButton(
            text = stringResource(id = AccountStrings.open_email_app),
            onClick = openDefaultEmailApp,
        )
        TorlenorSecondaryButton(
            text = stringResource(id = AccountStrings.resend_magic_link),
            onClick = resendMagicLink,
        )
    }
}

@ThemesPreview
@Composable
fun MagicLinkGenerateSuccessPreview() {
    TorlenorApp3 {
        MagicLinkGenerateSuccess({}, {} )
    }
}

/**
 * Entry form. The field shows only the email the caller passes in, and onValueChange reports each
 * edit back. The field therefore changes only when the caller recomposes with the new text.
 * Validation is also left to the caller through showEmailError.
 */
@Composable
fun MagicLinkSection(
    email: String,
    onValueChange: (email: String) -> Unit,
    showEmailError: Boolean = false,
    generateMagicLink: () -> Unit,
    isLoading: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = TorlenorSize.space_larger)
    ) {
        TorlenorH3(text = stringResource(id = AccountStrings.magic_link_title))
        ComponentSpacers.Small()

        Text(
            text = stringResource(AccountStrings.magic_link_subtitle),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )

        ComponentSpacers.Medium()
        TorlenorEditText(
            value = email,
            label = stringResource(AccountStrings.magic_link_email_label),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            errorMessage = if (showEmailError) {
                stringResource(AccountStrings.magic_link_invalid_email_error)
            } else {
                null
            },
            onValueChange = onValueChange,
            singleLine = true,
            testTag = "login_magic_link_email_text",
        )

        ComponentSpacers.Large()

        // The loading flag is passed straight through, so the caller must reset isLoading after
        // the request ends or the spinner stays.
        SendMagicLinkButton(
            onClick = generateMagicLink,
            isLoading = isLoading,
        )

        ComponentSpacers.Medium()

        // One phrase of the resource-based terms text becomes a link to the terms-of-use resource.
        // The linkText list and the hyperLinks list pair by position, with linkCount matching
        // their single entry.
        ClickableSpannableText(
            modifier = Modifier,
            fullText = stringResource(AccountStrings.magic_link_terms_text),
            color = MaterialTheme.colorScheme.onSurface,
            linkText = listOf("anv\u00e4ndarvilkor f\u00f6r Torlenor"),
            linkColor = MaterialTheme.colorScheme.primary,
            linkTextFontWeight = FontWeight.Bold,
            hyperLinks = listOf(stringResource(AccountStrings.account_terms_of_use_link)),
            linkCount = 1,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        )
    }
}
@ThemesPreview
@Composable
fun MagicLinkSectionPreview() {
    TorlenorApp3 {
        // Preview with an empty email. showEmailError and isLoading keep their default of false.
        MagicLinkSection("", {}, generateMagicLink = {})
    }
}

/**
 * Primary button that doubles as a loading indicator. While isLoading is true, the label is
 * blanked and a spinner is centered over the button by the Box.
 */
@Composable
fun SendMagicLinkButton(
    onClick: () -> Unit,
    isLoading: Boolean = false,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        TorlenorPrimaryButton(
            text = if (isLoading) {
                ""
            } else {
                stringResource(id = AccountStrings.magic_link_send_invite)
            },
            onClick = { onClick() }
        )
        // The spinner is drawn only while loading. Because it comes after the button in the Box,
        // it is layered on top of it.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(TorlenorSize.button_progress_bar_size),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = TorlenorSize.button_progress_bar_stroke
            )
        }
    }
}
