/*
 * Builds the contact area of a listing's detail screen as one column. It holds an optional sold
 * headline, a tappable broker row, a contact block, a divider, a tappable agency row and an awards
 * strip. Every broker-specific part depends on broker.contact being non-null with isVisible set,
 * while the agency row is always composed. Taps are not handled here: the broker row, the agency
 * row and the contact block each forward through their own callback. The composable keeps no state
 * of its own, so each recomposition redraws everything from its parameters.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.brokerprofile.ui.brokerprofile.BrokerContactSection
import se.torlenor.android.common.kotlin.extensions.hasText
import se.torlenor.android.common_compose.components.award.AwardView
import se.torlenor.android.common_compose.components.broker.BrokerAgencyLogoCard
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.Award

import brokercontact.ContactBrokerEvent
import brokermodel.BrokerDetails

@Composable
fun ListingContactBrokerSection(
    awards: List<Award>,
    broker: BrokerDetails,
    onBrokerClick: (label: String, value: String?) -> Unit,
    onBrokerAgencyClick: (label: String?, value: String?) -> Unit,
    onContactBrokerEvent: (ContactBrokerEvent) -> Unit,
    showContactForm: Boolean,
    isSold: Boolean,
) {
    // Shared by the broker name, the profile link, the agency name and the agency entry text, so
    // changing it resizes all four together.
    val myFontSize = 15.sp

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // The inner Column carries multiScreenWidthContent and the background, while the outer Box
        // only supplies full width for it to sit in.
        Column(
            modifier = Modifier
                .multiScreenWidthContent()
                .background(MaterialTheme.colorScheme.f0())
        ) {
            // The sold headline appears only when isSold is true; this row has no click handler.
            if(isSold) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = ResourceIds.want_to_know_more_about_sold_property),
                        color = MaterialTheme.colorScheme.a0(),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        modifier = Modifier.padding(
                            start = TorlenorSize.space_normal,
                            end = TorlenorSize.space_small,
                            top = TorlenorSize.space_medium,
                            bottom = TorlenorSize.space_medium
                        ),
                    )
                }
            }

            // The broker row is composed only when a contact exists and is visible. Its click
            // passes the contact id as the label and the agency name as the value. For example,
            // contact id "b1" with no agency calls onBrokerClick("b1", null).
            broker.contact?.takeIf { it.isVisible }?.let { brokerAgency ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium)
                        .clickable(
                            onClick = {
                                onBrokerClick(
                                    broker.contact!!.id,
                                    broker
                                        .agency
                                        ?.name
                                )
                            },
                        )
                ) {
                    // Weights 0.7 and 0.3 split the padded row width between this text column and
                    // the photo column, so text gets 70% and the photo 30%.
                    Column(
                        modifier = Modifier
                            .weight(0.7f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            stringResource(id = ResourceIds.contact_broker_section_headline),
                            fontSize = 18.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(TorlenorSize.space_medium)
                        )
                        // When the name is null, only this line is skipped; the headline and the
                        // profile link still render.
                        broker.contact!!.name?.let {
                            Text(
                                text = broker.contact!!.name!!,
                                modifier = Modifier.padding(
                                    start = TorlenorSize.space_medium,
                                    end = 0.dp,
                                    top = 0.dp,
                                    bottom = TorlenorSize.space_small,
                                ),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = myFontSize,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            )
                        }

                        // The profile link text is always shown in this row, since the whole row,
                        // not this Text, is the click target.
                        Text(
                            text = stringResource(id = ResourceIds.broker_see_broker_profile_button),
                            modifier = Modifier.padding(
                                start = TorlenorSize.space_medium,
                            ),
                            color = MaterialTheme.colorScheme.a0(),
                            fontSize = myFontSize,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // Coil loads broker.imageUrl asynchronously into a fixed 60dp circle. Crop
                        // scales the image to fill the circle, and a null contentDescription
                        // leaves it unannounced by accessibility services.
                        Image(
                            painter = rememberAsyncImagePainter(broker.imageUrl),
                            modifier = Modifier
                                .size(60.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop,
                            contentDescription = null,
                        )
                    }
                }
            }

            // The contact section is only shown when at least one contact detail is present
            broker.contact?.let { contact ->
                val hasAgencyInfo = setOf(contact.phoneNumber, contact.email, contact.agencyName).any { it.hasText() }
                // Both conditions must hold: some detail must pass hasText, and the contact must
                // be visible. For example, a null phone, a null email and an agency name that
                // passes hasText still shows the block. Collecting the values in a set only
                // removes duplicates and does not change the any() result.
                if(hasAgencyInfo && contact.isVisible) {
                    // The arguments are positional, in the order phone, email, agency name, event
                    // callback, the listing-specific form label and showContactForm, so they must
                    // follow BrokerContactSection's parameter order.
                    BrokerContactSection(
                        broker.contact!!.phoneNumber,
                        broker.contact!!.email,
                        broker.contact!!.agencyName,
                        onContactBrokerEvent,
                        stringResource(id = ResourceIds.broker_contact_form_listing_contact),
                        showContactForm,
                    )
                }
            }

            // The divider uses the same condition as the broker row, so it appears only under that
            // row. The horizontal padding insets the line from both edges.
            broker.contact?.takeIf { it.isVisible }?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = TorlenorSize.space_medium,
                            end = TorlenorSize.space_medium,
                        ),
                ) {
                    Divider()
                }
            }
            // The agency row is composed even without a contact or agency. Its click passes agency
            // id and name, which are both null when agency is null, so onBrokerAgencyClick
            // receives nulls in that case.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium)
                    .clickable(
                        onClick = {
                            onBrokerAgencyClick(
                                broker
                                    .agency
                                    ?.id,
                                broker
                                    .agency
                                    ?.name
                            )
                        },
                    )
            ) {
                // This column uses fillMaxWidth(0.7f) instead of weight. It is measured first and
                // takes 70% of the row, and the weighted logo column gets the rest. For example, a
                // 300dp row gives 210dp for text and 90dp for the logo.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(TorlenorSize.space_medium),
                ) {
                    // Without an agency name, only the entry text remains in this column.
                    broker.agency?.name?.let {
                        Text(
                            text = it,
                            fontSize = myFontSize,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Text(
                        text = stringResource(id = ResourceIds.broker_agency_page_entry),
                        fontSize = myFontSize,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.a0(),
                        textAlign = TextAlign.Center,
                    )

                }
                Column(
                    modifier = Modifier
                        .weight(0.3f)
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                ) {
                    // logoUrl may be null. The sold-size constant is passed whatever the value of
                    // isSold.
                    BrokerAgencyLogoCard(
                        broker.agency?.logoUrl,
                        TorlenorSize.property_item_broker_agency_logo_size_sold,
                    )
                }
            }

            // An empty awards list composes nothing; otherwise the whole list goes to AwardView at
            // the end of the column.
            awards.takeIf { it.isNotEmpty() }?.let { AwardView(it) }

        }

    }
}

@ThemesPreview
@Composable
fun PropertyContactBrokerSectionPreview() {
    TorlenorApp3 {

    }
}

@ThemesPreview
@Composable
fun PropertyContactBrokerSectionSoldPreview() {
    TorlenorApp3 {

    }
}
