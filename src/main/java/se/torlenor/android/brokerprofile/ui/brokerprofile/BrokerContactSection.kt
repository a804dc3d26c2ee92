/*
 * Lays out a full-width, centred row of broker contact buttons, each of which sends a fixed
 * ContactBrokerEvent to the caller's single onContactBrokerEvent callback. Phone and SMS buttons
 * depend on their numbers, and the last slot holds either the contact-form button or the e-mail
 * button. Two small wrappers turn a label and an event into a secondary or primary styled button.
 */
package se.torlenor.android.brokerprofile.ui.brokerprofile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import events.ContactBrokerEvent
import se.torlenor.android.R.dimen as DimenIds
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.kotlin.extensions.hasText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Null or textless contact values just leave out their buttons; if none qualifies and
 * showContactButton is false, an empty padded row is still composed.
 */
@Composable
fun BrokerContactSection(
    phoneNumber: String?,
    textMessageNumber: String?,
    email: String?,
    onContactBrokerEvent: (ContactBrokerEvent) -> Unit,
    contactButtonCopy: String,
    showContactButton: Boolean
) {
    TorlenorApp3 {
        Row(
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = DimenIds.space_small))
        ) {
            // The SMS check is nested inside this one, so an SMS button appears only when the
            // phone number also passes hasText; a text-message number on its own shows nothing.
            if (phoneNumber != null && phoneNumber.hasText()) {
                // Every button Column uses weight(1f), so the visible buttons share the row
                // evenly: with phone, SMS and form shown, each gets a third of the width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(end = TorlenorSize.space_medium)
                ) {
                    ContactBrokerButton(
                        stringResource(ResourceIds.broker_contact_call),
                        DrawableIds.ic_phone,
                        onContactBrokerEvent,
                        ContactBrokerEvent.PhoneCall
                    )
                }
                if (textMessageNumber != null && textMessageNumber.hasText()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = TorlenorSize.space_medium)
                    ) {
                        ContactBrokerButton(
                            stringResource(ResourceIds.broker_contact_sms),
                            DrawableIds.ic_sms,
                            onContactBrokerEvent,
                            ContactBrokerEvent.Sms
                        )
                    }
                }
            }
            // The contact form button takes the place of the e-mail button when shown
            if (showContactButton) {
                // The space_small start padding, together with the end padding of a preceding
                // phone or SMS column, forms the gap before this button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = TorlenorSize.space_small)
                ) {
                    // Unlike the other buttons, this label is copy supplied by the caller rather
                    // than a string resource, and a click always emits ContactBrokerEvent.Form.
                    ContactFormButton(contactButtonCopy, onContactBrokerEvent, ContactBrokerEvent.Form)
                }
            } else if (email != null && email.hasText()) {
                // Reached only when showContactButton is false, so a valid email is hidden
                // whenever the form button is on; this column has no padding of its own.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    ContactBrokerButton(
                        stringResource(ResourceIds.broker_contact_email),
                        DrawableIds.ic_email,
                        onContactBrokerEvent,
                        ContactBrokerEvent.Email
                    )
                }
            }
        }
    }
}

/**
 * Each click passes the event captured here unchanged to onEvent, so one callback can tell the
 * contact channels apart by event type.
 */
@Composable
fun ContactBrokerButton(text: String, @DrawableRes icon: Int, onEvent: (ContactBrokerEvent) -> Unit, event: ContactBrokerEvent) {
    TorlenorSecondaryButton(
        text = text,
        icon = icon,
        onClick = {
            onEvent(event)
        },
        textStyle = MaterialTheme.typography.bodySmall
    )
}

/**
 * Uses the same click wiring as ContactBrokerButton, but with no icon and the primary button
 * style.
 */
@Composable
fun ContactFormButton(text: String, onEvent: (ContactBrokerEvent) -> Unit, event: ContactBrokerEvent) {
    TorlenorPrimaryButton(
        text = text,
        onClick = {
            onEvent(event)
        },
        textStyle = MaterialTheme.typography.bodySmall
    )
}
