/*
 * Shows a verification note in a Column between two spacers. The note has a resource prefix, the
 * caller's text in its own span, and a suffix chosen by isBroker.
 */
package se.torlenor.android.contactform.verification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
fun ContactFormVerification(
    text: String,
    isBroker: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        val nestVerifyHeader = buildAnnotatedString {
            append(stringResource(R.string.broker_contact_verify_email_preffix))
            append(" ")
            // The span takes its size from bodySmall but its weight from bodySmallStrong, so only
            // the inserted text stands out.
            withStyle(
                style = SpanStyle(
                    color = NestTheme.colors.content.secondary,
                    fontSize = NestTheme.typography.bodySmall.fontSize,
                    fontWeight = NestTheme.typography.bodySmallStrong.fontWeight,
                    letterSpacing = NestTheme.typography.bodySmall.letterSpacing
                )
            ) {
                append(text)
            }
            // No separator is added after text, so any space before the suffix must come from the
            // resource. True gives the broker wording and false the agency wording.
            append(
                if (isBroker) stringResource(R.string.broker_contact_verify_email_suffix)
                else stringResource(R.string.broker_agency_contact_verify_email_suffix)
            )
        }
        // Vertical padding on an empty Spacer applies to top and bottom, so the gap is twice
        // spaceSmall.
        Spacer(modifier = Modifier.padding(vertical = NestTheme.size.spaceSmall))

        Text(
            text = nestVerifyHeader,
            modifier = Modifier
                .padding(
                    horizontal = NestTheme.size.spaceNormal,
                    vertical = NestTheme.size.spaceSmall
                ),
            textAlign = TextAlign.Start,
            style = NestTheme.typography.bodySmall,
            color = NestTheme.colors.content.secondary
        )

        Spacer(modifier = Modifier.padding(vertical = NestTheme.size.spaceSmall))
    }
}

@ThemesPreview
@Composable
fun ContactFormVerificationPreview(){
    NestApp {
        // The second argument is isBroker, passed as true, so the preview shows the broker suffix.
        ContactFormVerification(
            text = "your email",
            true
        )
    }
}
