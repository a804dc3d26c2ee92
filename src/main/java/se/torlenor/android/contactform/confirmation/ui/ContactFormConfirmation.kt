/*
 * Shows a confirmation message as a horizontally centred column: one text line joins a prefix, the
 * bold submitted email and a suffix picked by isBroker, with spacers above and below. A themed
 * preview renders it inside NestApp with a sample email.
 */
package se.torlenor.android.contactform.confirmation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.R

@Composable
fun ContactFormConfirmation(
    email: String,
    isBroker: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The annotated string is not remembered, so it is rebuilt on every recomposition, and the
        // stringResource lookups run again each time.
        val confirmationMessage = buildAnnotatedString {
            append(stringResource(R.string.broker_contact_confirmation_email_preffix))
            // A single space is added between the prefix and the email, but nothing is added
            // before the suffix, so any gap after the email must come from the suffix resource
            // itself.
            append(" ")

            // The email keeps paragraphSmall's size and letter spacing and takes only the weight
            // from bodySmallStrong, so it differs from the surrounding text only in boldness.
            withStyle(
                style = SpanStyle(
                    color = NestTheme.colors.foreground.default,
                    fontSize = NestTheme.typography.paragraphSmall.fontSize,
                    fontWeight = NestTheme.typography.bodySmallStrong.fontWeight,
                    letterSpacing = NestTheme.typography.paragraphSmall.letterSpacing,
                ),
            ) {
                append(email)
            }

            // isBroker true uses the broker suffix, and false uses the agency suffix; only the
            // suffix changes between the two cases.
            append(
                if (isBroker) {
                    stringResource(id = R.string.broker_contact_confirmation_email_suffix)
                } else {
                    stringResource(id = R.string.broker_agency_contact_confirmation_email_suffix)
                },
            )
        }

        // A Spacer sized only by vertical padding gets twice that value as its height, for example
        // 8 dp padding gives 16 dp.
        Spacer(
            modifier = Modifier.padding(vertical = NestTheme.size.verticalSpacing),
        )

        // The Column centres this Text box, while TextAlign.Start keeps each wrapped line
        // start-aligned inside it.
        Text(
            modifier = Modifier.padding(
                horizontal = NestTheme.size.horizontalPadding,
                vertical = NestTheme.size.verticalSpacing,
            ),
            text = confirmationMessage,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.paragraphSmall,
            color = NestTheme.colors.foreground.default,
        )

        Spacer(
            modifier = Modifier.padding(vertical = NestTheme.size.verticalSpacing),
        )
    }
}


@ThemesPreview
@Composable
fun ContactFormConfirmationPreview() {
    NestApp {
        // This preview shows only the isBroker = false branch, so it displays the agency suffix.
        ContactFormConfirmation(
            email = "test.user+test+1581446545494@mail.example",
            isBroker = false,
        )
    }
}
