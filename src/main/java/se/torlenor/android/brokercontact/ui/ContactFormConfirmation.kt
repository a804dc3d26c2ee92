/*
 * Renders a centered confirmation layout on the surface color: the broker logo from brokerLogoUrl,
 * a title from a string resource, a body line beginning with name, and a primary button. It keeps
 * no state of its own, and the button's taps go straight to onClick, so the caller decides what
 * happens next. All children sit in one Column whose spacing and padding come from TorlenorSize.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import resources.R

import se.torlenor.android.common_compose.components.broker.BrokerImage
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun ContactFormConfirmation(
    onClick: () -> Unit,
    name: String,
    brokerLogoUrl: String,
) {
    TorlenorApp3 {
        Box(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
            // The bottom inset uses the toolbar height rather than a spacing size. spacedBy also
            // puts space_medium between every child, on top of any Spacer.
            Column(
                modifier = Modifier.padding(
                    start = TorlenorSize.space_large,
                    top = TorlenorSize.space_large,
                    end = TorlenorSize.space_large,
                    bottom = TorlenorSize.standardToolbarHeight
                ),
                verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BrokerImage(
                    brokerLogoUrl
                )
                val genericConfirmation: String =
                    stringResource(id = R.string.broker_contact_confirmation_title)
                Text(
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_normal,
                        top = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal
                    ),
                    text = genericConfirmation,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Name and email text are joined by one space without spans, so an empty name
                // leaves the message starting with that space.
                val message = buildAnnotatedString {
                    append(name)
                    append(" ")
                    append(stringResource(id = R.string.broker_contact_confirmation_email_text))
                }

                // Vertical padding gives this empty Spacer a height of 2 × space_medium. With the
                // spacedBy gaps on both sides, the items before and after it end up 4 ×
                // space_medium apart.
                Spacer(modifier = Modifier.padding(vertical = TorlenorSize.space_medium))

                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Spacer(modifier = Modifier.padding(vertical = TorlenorSize.space_medium))

                TorlenorPrimaryButton(
                    text = stringResource(id = R.string.broker_contact_confirmation_close_form),
                    onClick = onClick,
                    style = MaterialTheme.typography.bodyMedium,
                )


                // This last Spacer still gets a gap above it, so the button is followed by 3 ×
                // space_medium before the bottom padding.
                Spacer(modifier = Modifier.padding(vertical = TorlenorSize.space_medium))
            }
        }
    }
}
