/*
 * Shows a centered confirmation text inside the Nest app theme, with vertical spacing above and
 * below it. The text is a localized prefix, then the given email in an emphasized span, then a
 * suffix. The suffix depends on whether the broker is an individual or an agency.
 */
package se.torlenor.android.broker.contact.ui

import androidx.compose.foundation.layout.Arrangement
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
import brokerresources.R
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun ContactFormConfirmation(
    email: String,
    isIndividualBroker: Boolean
) {
    NestApp {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The annotated string is built during composition because stringResource is
            // composable. A single space separates the prefix from the email. No space is added
            // before the suffix, so any gap there comes from the suffix string itself.
            val annotatedString = buildAnnotatedString {
                append(stringResource(id = R.string.broker_contact_confirmation_email_preffix))
                append(" ")

                // Only this span takes the label font weight, while its size, spacing and color
                // match the body text. The email therefore stands out by weight alone.
                withStyle(
                    style = SpanStyle(
                        color = NestTheme.colors.text.primary,
                        fontSize = NestTheme.typography.body.fontSize,
                        fontWeight = NestTheme.typography.label.fontWeight,
                        letterSpacing = NestTheme.typography.body.letterSpacing
                    )

                ) {
                    append(email)
                }

                // When isIndividualBroker is true the individual suffix is used; when it is false
                // the agency suffix is used.
                append(
                    stringResource(
                        id = if (isIndividualBroker) {
                            R.string.broker_contact_confirmation_email_suffix
                        } else {
                            R.string.broker_agency_contact_confirmation_email_suffix
                        }
                    )
                )
            }

            // Vertical padding on an empty Spacer counts on both sides, so its height is twice the
            // medium size. For example, a medium size of 16dp gives a 32dp gap.
            Spacer(modifier = Modifier.padding(vertical = NestTheme.size.medium))

            Text(
                text = annotatedString,
                modifier = Modifier.padding(
                    horizontal = NestTheme.size.large,
                    vertical = NestTheme.size.medium
                ),
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.body
            )
            Spacer(modifier = Modifier.padding(vertical = NestTheme.size.medium))
        }
    }
}
