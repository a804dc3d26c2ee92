/*
 * Renders a row of up to two buttons for reaching a broker: a call button shown only when a phone
 * number is present, and a contact-form button shown only when the flag is set. Neither button
 * acts on its own; each holds a prebuilt ViewEvent and passes it to the caller's callback on
 * click, so the caller decides what follows. Each visible button sits in a column of equal weight,
 * so a lone button fills the row and two buttons share it evenly. The previews render the row and
 * the call button inside the app theme with a sample number.
 */
package se.torlenor.android.brokeragency.ui.brokeragency

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.brokeragency.viewmodel.BrokerAgencyScreenViewModel
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * If phoneNumber is null and showContactForm is false, only an empty padded Row is drawn.
 */
@Composable
fun BrokerAgencyContactSection(
    phoneNumber: String?,
    onContactBrokerEvent: (BrokerAgencyScreenViewModel.ViewEvent) -> Unit,
    showContactForm: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = TorlenorSize.space_normal, end = TorlenorSize.space_normal, bottom = 0.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only null hides the call button, so an empty string still shows it. The non-null number,
        // captured as it, becomes the payload of the CallBroker event.
        phoneNumber?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = TorlenorSize.space_small),
            ) {
                ContactBrokerButton(
                    text = stringResource(ResourceIds.broker_contact_call),
                    icon = DrawableIds.ic_phone,
                    event = BrokerAgencyScreenViewModel.ViewEvent.CallBroker(it),
                    onEvent = onContactBrokerEvent,
                )
            }
        }
        // When both columns are shown, each has weight 1f and gets half the row width, for example
        // 150 of 300 dp less the gap. A single column takes all of it.
        if (showContactForm) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                ContactFormButton(
                    text = stringResource(ResourceIds.broker_contact_form),
                    event = BrokerAgencyScreenViewModel.ViewEvent.ContactAgency("2"),
                    onEvent = onContactBrokerEvent,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun BrokerAgencyContactSectionPreview() {
    TorlenorApp3 {
        BrokerAgencyContactSection(
            phoneNumber = "0700000000",
            onContactBrokerEvent = {},
            showContactForm = true,
        )
    }
}

@ThemesPreview
@Composable
fun ContactBrokerButtonPreview() {
    TorlenorApp3 {
        ContactBrokerButton(
            text = stringResource(ResourceIds.broker_contact_call),
            icon = DrawableIds.ic_phone,
            event = BrokerAgencyScreenViewModel.ViewEvent.CallBroker("0700000000"),
            onEvent = {},
        )
    }
}

/**
 * The label and icon are parameters, but the preview and the section both pass the call string and
 * phone icon.
 */
@Composable
private fun ContactBrokerButton(
    text: String,
    @DrawableRes icon: Int,
    event: BrokerAgencyScreenViewModel.ViewEvent,
    onEvent: (BrokerAgencyScreenViewModel.ViewEvent) -> Unit,
) {
    // Passing buttonColors replaces the outlined defaults with a filled container. The border is
    // set explicitly so the outline stays visible against that fill.
    OutlinedButton(
        onClick = { onEvent(event) },
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, TorlenorTheme.colors.surfaceSecondary2),
        // Corner size given in percent
        shape = RoundedCornerShape(10),
        colors = ButtonDefaults.buttonColors(
            containerColor = TorlenorTheme.colors.bodyPrimary,
        ),
    ) {
        Icon(
            modifier = Modifier.padding(end = TorlenorSize.space_small),
            painter = painterResource(icon),
            contentDescription = "",
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
        )
    }
}

@Composable
private fun ContactFormButton(
    text: String,
    event: BrokerAgencyScreenViewModel.ViewEvent,
    onEvent: (BrokerAgencyScreenViewModel.ViewEvent) -> Unit,
) {
    // No border is given here, so the OutlinedButton default border applies on top of the primary
    // fill.
    OutlinedButton(
        onClick = { onEvent(event) },
        modifier = Modifier.fillMaxWidth(),
        // Corner size given in percent
        shape = RoundedCornerShape(10),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        // This explicit onPrimary colour overrides the surface contentColor for the label.
        // contentColor still applies to any other content placed in the button.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onPrimary,
        )
    }
}
