/*
 * Shows one centred paragraph built from a prefix, a space, the e-mail in bold, and a suffix
 * picked by isIndividualBroker. A small spacer sits above and below it. The function wraps itself
 * in NestApp, so callers need not supply the theme.
 */
package se.torlenor.android.broker.contact.ui

import androidx.compose.foundation.layout.Arrangement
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
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun ContactFormVerification(
    email: String,
    isIndividualBroker: Boolean
) {
    NestApp {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Prefix, highlighted e-mail address, then a suffix depending on the broker kind
            val text = buildAnnotatedString {
                append(stringResource(StringRes.broker_contact_verify_email_preffix))
                // The separating space is added here, so the prefix resource itself should not end
                // with one, or two spaces would show.
                append(" ")
                // Size, spacing and colour match the surrounding body text, so only the
                // bodyEmphasis font weight sets the address apart.
                withStyle(
                    style = SpanStyle(
                        color = NestTheme.colors.text.primary,
                        fontSize = NestTheme.typography.body.fontSize,
                        fontWeight = NestTheme.typography.bodyEmphasis.fontWeight,
                        letterSpacing = NestTheme.typography.body.letterSpacing,
                    )
                ) {
                    append(email)
                }
                append(
                    if (isIndividualBroker) {
                        stringResource(StringRes.broker_contact_verify_email_suffix)
                    } else {
                        stringResource(StringRes.broker_agency_contact_verify_email_suffix)
                    }
                )
            }
            // A Spacer with no size takes its height only from the padding, so it ends up twice
            // spacingSmall tall.
            Spacer(
                modifier = Modifier.padding(
                    vertical = NestTheme.size.spacingSmall
                )
            )
            // The horizontal padding keeps the centred, wrapping text away from the sheet's edges.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = NestTheme.size.spacingMedium,
                        vertical = NestTheme.size.spacingSmall
                    ),
                text = text,
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.body
            )
            // This matches the top spacer, so the paragraph has equal space above and below it.
            Spacer(
                modifier = Modifier.padding(
                    vertical = NestTheme.size.spacingSmall
                )
            )
        }
    }
}
