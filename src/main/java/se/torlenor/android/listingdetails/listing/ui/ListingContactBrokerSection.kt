/*
 * Builds the broker contact block of a listing page in Compose: an optional subheading for sold
 * listings, the broker row with contact buttons, an agency logo row, an agency contact fallback
 * and any awards. Whether the broker or the agency contact controls appear depends on
 * broker.contact and its isVisible flag. The two are never shown together, and neither appears
 * when contact is null. Broker and agency taps first log an analytics event through one remembered
 * BrokerSectionTracker, built from the composition-local GA4 tracker and the page, and then call
 * the caller's callback.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.collections.setOf
import brokers.Broker
import brokers.toTrackingData
import brokertracking.BrokerSectionTracker
import resources.R
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.components.award.AwardView
import se.torlenor.android.ui.components.broker.BrokerAgencyContactSection
import se.torlenor.android.ui.components.broker.BrokerContactSection
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItemProminence
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.IllustrationSource
import se.torlenor.android.ui.utils.ImageSource
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * onAgencyCallClick and onAgencyFormClick may be null; the agency section then still gets click
 * lambdas, but they do nothing.
 */
@Composable
fun ListingContactBrokerSection(
    awards: List<Award>,
    broker: Broker,
    onBrokerClick: (String) -> Unit,
    onBrokerAgencyClick: (String?) -> Unit,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
    onAgencyCallClick: (() -> Unit)? = null,
    onAgencyFormClick: (() -> Unit)? = null,
    page: BrokerClickEvent.BrokerClickPage,
    listingId: String?,
    listingType: String?,
    isSold: Boolean,
) {
    val ga4Tracker = LocalGa4Tracker.current
    // remember has no keys, so the tracker built at first composition stays in use even if page or
    // the local GA4 tracker later changes.
    val brokerContactTrackerState = remember {
        mutableStateOf(BrokerSectionTracker(ga4Tracker, page))
    }

    Column(
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .background(NestTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only for sold listings, and drawn above everything else, including the section heading.
        if (isSold) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                NestSubheading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.medium, vertical = 0.dp),
                    text = stringResource(R.string.want_to_know_more_about_sold_property),
                )
            }
        }

        // The `== true` comparison treats a null contact as hidden, so the whole broker block is
        // skipped. Inside the block, contact is smart-cast to non-null.
        if (broker.contact?.isVisible == true) {
            NestSectionHeading(
                modifier = Modifier
                    .fillMaxTorlenorContentWidth()
                    .padding(horizontal = NestTheme.size.medium, vertical = 0.dp),
                text = stringResource(R.string.contact_broker_section_headline),
            )
            // A null avatarUrl becomes an empty URL, and the ic_avatar drawable is supplied as the
            // fallback image and as the accessibility description.
            val imageSource = IllustrationSource.Remote(
                url = broker.avatarUrl.orEmpty(),
                fallback = ImageSource.Resource(R.drawable.ic_avatar),
                accessibilityDescription = R.drawable.ic_avatar,
            )
            // Tapping the chevron records the click before navigating, passing the contact id to
            // onBrokerClick.
            NestListItem(
                artwork = Artwork.Image(painter = imageSource.getPainter()),
                title = broker.contact.name.orEmpty(),
                accessory = ListItemModel.createChevron(onClick = {
                    brokerContactTrackerState.value.trackBrokerClick(broker.toTrackingData())
                    onBrokerClick(broker.contact.id)
                }),
                showDivider = false,
                testTag = "listing_broker_section_broker"
            )

            // Contact buttons are only shown when at least one contact channel is present
            val isContactInformationValid = setOf(
                broker.contact.phoneNumber,
                broker.contact.mobileNumber,
                broker.contact.email,
            ).any { it.isNotNullNorBlank() }

            if (isContactInformationValid && broker.contact.isVisible) {
                BrokerContactSection(
                    brokerId = broker.contact.id,
                    agencyId = broker.agency?.id,
                    agencyName = broker.agency?.name,
                    onCallClick = onCallClick,
                    onSmsClick = onSmsClick,
                    onFormClick = onFormClick,
                    contactCategory = ContactInteractionEvent.ContactCategory.Broker(
                        ContactInteractionEvent.ContactCategory.Broker.BrokerContext.BROKER_SECTION
                    ),
                    page = page,
                    id = listingId,
                    type = listingType,
                    orientation = ButtonGroupOrientation.Horizontal,
                )
            }

            // The divider is indented by the medium size on both sides. It is drawn only when the
            // broker block is shown, separating it from the agency row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = NestTheme.size.medium, end = NestTheme.size.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                HorizontalDivider()
            }
        }

        // Always rendered, even with no agency, in which case the text and logo URL are empty
        // strings. A tap tracks first, then passes the agency id, which may be null.
        NestLogoItem(
            text = broker.agency?.name.orEmpty(),
            image = broker.agency?.logoUrl.orEmpty(),
            logoProminence = NestLogoItemProminence.Small,
            showDivider = false,
            onAction = {
                brokerContactTrackerState.value.trackBrokerAgencyClick(broker.toTrackingData())
                onBrokerAgencyClick(broker.agency?.id)
            },
        )

        // Applies when a broker contact exists but is hidden, the opposite case from the broker
        // buttons above. The flag defaults differ: with no agency, or a null hideContactForm, the
        // form is shown first. A null showPhoneNumber means phone-first is off. The agency link
        // counts as valid only for a non-blank websiteUrl.
        if (broker.contact != null && !broker.contact.isVisible) {
            BrokerAgencyContactSection(
                brokerId = broker.contact.id,
                agencyId = broker.agency?.id,
                agencyName = broker.agency?.name,
                onCallClick = { onAgencyCallClick?.invoke() },
                onFormClick = { onAgencyFormClick?.invoke() },
                page = page,
                id = listingId,
                type = listingType,
                isAgencyLinkValid = broker.agency?.websiteUrl.isNotNullNorBlank(),
                shouldShowFormFirst = broker.agency?.hideContactForm != true,
                shouldShowPhoneFirst = broker.agency?.showPhoneNumber ?: false,
                showDivider = false,
                isCompact = false,
            )
        }

        // An empty list adds no award view at all.
        if (awards.isNotEmpty()) {
            AwardView(awards = awards)
        }
    }
}

/**
 * Theme preview that delegates to the showcase composable below.
 */
@ThemesPreview
@Composable
fun ListingContactBrokerSectionPreview() = ListingContactBrokerSectionShowcase()

/**
 * The body is an empty NestApp theme wrapper, so this showcase draws none of the section's
 * content.
 */
@Composable
fun ListingContactBrokerSectionShowcase() {
    NestApp {}
}

/**
 * Theme preview that delegates to the sold-variant showcase below.
 */
@ThemesPreview
@Composable
fun ListingContactBrokerSectionSoldPreview() = ListingContactBrokerSectionSoldShowcase()

/**
 * Like the showcase above, this only wraps an empty NestApp.
 */
@Composable
fun ListingContactBrokerSectionSoldShowcase() {
    NestApp {}
}
