/*
 * Renders a confirmation screen with the broker logo, a title, a sentence that names the sender
 * and shows their email with heavier text, and a button that calls back to the caller. All parts
 * sit in one horizontally centered column inside a Box filled with the theme background colour.
 * Every colour and typography value comes from MaterialTheme, so each one resolves against
 * TorlenorApp3.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.broker.BrokerImage
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * brokerLogoUrl goes only to BrokerImage, name and email only into the body sentence, and onClick
 * only to the button.
 */
@Composable
internal fun ListingContactFormConfirmationScreen(
    paddingValues: PaddingValues,
    onClick: () -> Unit,
    name: String,
    brokerLogoUrl: String,
    email: String,
) {
    // MaterialTheme lookups must sit inside this wrapper to pick up its colours and typography
    // rather than an outer theme.
    TorlenorApp3 {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background),
        ) {
            // The bottom padding uses the toolbar height instead of space_large, which keeps that
            // much extra room below the content.
            Column(
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_large,
                        top = TorlenorSize.space_large,
                        end = TorlenorSize.space_large,
                        bottom = TorlenorSize.standardToolbarHeight,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(space = TorlenorSize.space_medium),
            ) {
                BrokerImage(url = brokerLogoUrl)

                Text(
                    text = stringResource(id = ResourceIds.broker_contact_confirmation_title),
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_normal,
                        top = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal,
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                val confirmationText = buildAnnotatedString {
                    append(name)
                    append(" ")
                    append(stringResource(id = ResourceIds.broker_contact_form_confirmation_email_contact_prefix))
                    append(" ")
                    // The span keeps bodyMedium's size and letter spacing but takes titleMedium's
                    // font weight, so the email differs from the surrounding text only in weight.
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                            fontWeight = MaterialTheme.typography.titleMedium.fontWeight,
                            letterSpacing = MaterialTheme.typography.bodyMedium.letterSpacing,
                        ),
                    ) {
                        append(email)
                    }
                    append(".")
                    append(stringResource(id = ResourceIds.broker_contact_form_confirmation_email_contact_suffix))
                }

                // Vertical padding on an empty Spacer gives it a height of twice space_medium. The
                // column's spacedBy gap is added on each side of it as well.
                Spacer(modifier = Modifier.padding(vertical = TorlenorSize.space_medium))

                Text(
                    text = confirmationText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Spacer(modifier = Modifier.padding(vertical = TorlenorSize.space_medium))

                // Tapping the button simply forwards to the caller's onClick.
                TorlenorPrimaryButton(
                    text = stringResource(id = ResourceIds.broker_contact_confirmation_close_form),
                    onClick = onClick,
                    style = MaterialTheme.typography.titleMedium,
                )

                // This trailing spacer adds room below the button on top of the column's
                // toolbar-height bottom padding.
                Spacer(modifier = Modifier.padding(vertical = TorlenorSize.space_medium))
            }
        }
    }
}
