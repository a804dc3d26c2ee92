/*
 * Renders a broker contact sheet: a list item with the broker's name, agency and image, then a
 * contact section that gets the broker, agency, listing and page identifiers plus the three click
 * callbacks. Everything sits in a top-down Column wrapped in NestApp, and the image painter is
 * built from the broker's URL before the list item uses it. A preview entry point renders the same
 * sheet with fixed sample values.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.previewListingPage
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.components.broker.BrokerContactSection
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.IllustrationFallback
import se.torlenor.android.ui.utils.IllustrationSource
import se.torlenor.android.ui.utils.preview.FullPreview

@Composable
fun ListingBrokerContactSelectionModal(
    brokerId: String,
    brokerImageUrl: String?,
    brokerName: String,
    brokerAgencyId: String,
    brokerAgencyName: String,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
    page: BrokerClickEvent.BrokerClickPage,
    listingId: String,
    soldListingId: String?,
) = NestApp {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing image URL is passed on as an empty string, and the avatar drawable is given as
        // both fallback and resId, so getPainter decides what is drawn.
        val path = IllustrationSource.Remote(
            url = brokerImageUrl ?: "",
            fallback = IllustrationFallback.ResourceFallback(R.drawable.ic_avatar),
            resId = R.drawable.ic_avatar,
        )
        val painter = path.getPainter()
        NestListItem(
            title = brokerName,
            subtitle = brokerAgencyName,
            artwork = NestArtwork.PainterArtwork(
                painter = painter,
            ),
            showDivider = false,
            testTag = "broker_contact_form_subtitle",
        )

        // The contact context is always the sticky broker section, whatever page is passed in.
        // Each callback is wrapped in a new lambda that only forwards the call.
        BrokerContactSection(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            brokerAgencyName = brokerAgencyName,
            page = page,
            listingId = listingId,
            soldListingId = soldListingId,
            context = ContactInteractionEvent.ContactCategory.Broker(
                context = ContactInteractionEvent.ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION,
            ),
            onCallClick = { onCallClick() },
            onSmsClick = { onSmsClick() },
            onFormClick = { onFormClick() },
        )
    }
}

/**
 * Both FullPreview and the standard Preview with a background apply; the body only delegates to
 * the view function.
 */
@FullPreview
@Composable
@Preview(showBackground = true)
fun ListingBrokerContactSelectionModalPreview() =
    ListingBrokerContactSelectionModalView()

/**
 * Uses fixed sample identifiers with a null image URL and a null sold listing ID, so both nullable
 * parameters are exercised.
 */
@Composable
fun ListingBrokerContactSelectionModalView() {
    // A ListingPage is passed where a BrokerClickPage is expected, so it must be a subtype of that
    // type.
    val page: ListingPage = previewListingPage()
    ListingBrokerContactSelectionModal(
        brokerId = "1223",
        brokerImageUrl = null,
        brokerName = "Johan",
        brokerAgencyId = "1232",
        brokerAgencyName = "lindgren",
        onCallClick = {},
        onSmsClick = {},
        onFormClick = {},
        page = page,
        listingId = "12",
        soldListingId = null,
    )
}
