/*
 * Renders a broker contact sheet: a header row with the broker's logo next to the broker's name
 * and agency name, then a contact section. The phone, text-message and email values and the
 * showContactButton flag go to BrokerContactSection without change. This function handles no
 * contact action itself: onContactBrokerEvent is passed through unchanged, so the caller decides
 * what each BrokerContactEvent does.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import se.torlenor.android.brokercontact.BrokerContactEvent
import resources.R
import se.torlenor.android.brokerprofile.ui.brokerprofile.BrokerContactSection
import se.torlenor.android.common_compose.components.broker.BrokerLogoImage
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * The nullable contact values are not checked or filtered here; null reaches BrokerContactSection
 * as is.
 */
@Composable
fun BrokerAgencyContactModal(
    brokerImageUrl: String?,
    brokerName: String,
    brokerAgencyName: String,
    brokerPhoneNumber: String?,
    brokerTextMessageNumber: String?,
    brokerEmail: String?,
    showContactButton: Boolean,
    onContactBrokerEvent: (BrokerContactEvent) -> Unit,
) {
    // Everything is placed inside TorlenorApp3, and the TorlenorTheme colors and MaterialTheme
    // typography used below are read within that wrapper.
    TorlenorApp3 {
        // Bottom padding equal to standardToolbarHeight leaves a gap of one toolbar height under
        // the whole sheet.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(bottom = TorlenorSize.standardToolbarHeight)
        ) {
            // The header has start, top and end padding but no bottom padding, because
            // CardSpacers.Medium below supplies the gap to the contact section.
            Row(
                horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_normal,
                        top = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal
                    )
            ) {
                // Crossfade is turned off, so the logo appears without a fade-in.
                BrokerLogoImage(
                    brokerLogoImageUrl = brokerImageUrl,
                    imageSize = TorlenorSize.broker_agency_image_size,
                    imageContentDescription = "broker image",
                    enableCrossfade = false
                )
                // weight(1f) gives this column the row's remaining width after the logo, so long
                // names are cut to fit instead of overflowing the row.
                Column(
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // With maxLines = 1 and Ellipsis, a long broker name shows as one line ending
                    // in an ellipsis.
                    Text(
                        text = brokerName,
                        color = TorlenorTheme.colors.textColor,
                        style = MaterialTheme.typography.labelMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The agency name uses the same one-line truncation but bodyMedium, so it
                    // reads as secondary to the name.
                    Text(
                        text = brokerAgencyName,
                        color = TorlenorTheme.colors.textColor,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            CardSpacers.Medium()
            // Same horizontal inset as the header row, plus bottom padding.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal,
                        bottom = TorlenorSize.space_normal
                    )
            ) {
                // The section title comes from a string resource, so it follows the device locale.
                BrokerContactSection(
                    brokerPhoneNumber = brokerPhoneNumber,
                    brokerTextMessageNumber = brokerTextMessageNumber,
                    brokerEmail = brokerEmail,
                    onContactBrokerEvent = onContactBrokerEvent,
                    title = stringResource(id = R.string.broker_contact_form_listing_contact),
                    showContactButton = showContactButton,
                )
            }
        }
    }
}
