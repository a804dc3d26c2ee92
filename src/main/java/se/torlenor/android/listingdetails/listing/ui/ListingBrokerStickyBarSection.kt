/*
 * Shows a sticky bar with a broker's logo, name and agency, plus a primary button for contacting
 * the broker. A tap on the button first runs the caller's callback and then sends a GA4 contact
 * event for the sticky broker section, with the agency and broker ids. The tracker comes from the
 * GA4 tracker in the composition and the given page, and it is kept across recompositions. A
 * preview and a showcase render the bar with sample data.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import contact.ContactTrackingParams
import resources.R
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent.ContactCategory
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent.ContactCategory.Broker.BrokerContext
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.IllustrationSource
import se.torlenor.android.ui.utils.ImageFallback.ResourceFallback
import se.torlenor.android.ui.utils.preview.FullPreview
import tracking.BrokerContactTracker

/**
 * Only brokerName and brokerAgencyName are shown on screen; brokerId and brokerAgencyId are used
 * only for the tracking call, while brokerAgencyName is both shown and tracked.
 */
@Composable
internal fun BrokerStickyBarSection(
    brokerId: String,
    brokerAgencyId: String,
    brokerAgencyName: String,
    brokerName: String,
    brokerLogoUrl: String?,
    onStickyContactBrokerEvent: () -> Unit,
    page: BrokerClickEvent.BrokerClickPage,
) {
    val ga4Tracker = Ga4TrackerLocal.current
    // remember has no keys, so the tracker is built on the first composition and reused after
    // that; a new page or ga4Tracker passed in later does not replace it.
    val ga4BrokerTracker by remember {
        mutableStateOf(
            BrokerContactTracker(
                tracker = ga4Tracker,
                page = page,
            )
        )
    }

    NestApp {
        // A null logo URL is passed on as an empty uri, and the avatar drawable is used both as
        // the loading placeholder and as the error image.
        val brokerLogoPainter = IllustrationSource.Remote(
            uri = brokerLogoUrl.orEmpty(),
            placeholder = ResourceFallback(R.drawable.ic_avatar),
            error = R.drawable.ic_avatar,
        ).getPainter()
        // navigationBarsPadding comes before background, so the surface colour fills only the area
        // inside the navigation bar inset, and the minimum height applies to that inner area.
        NestListItem(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(NestTheme.colors.background.surface)
                .heightIn(min = TorlenorSize.broker_agency_sticky_bar_height),
            artwork = Artwork.Image(
                painter = brokerLogoPainter,
            ),
            title = brokerName,
            subtitle = brokerAgencyName,
            accessory = ListItemModel.createButton(
                onButtonClicked = {
                    onStickyContactBrokerEvent()
                    // Report the contact interaction as coming from the sticky broker bar
                    ga4BrokerTracker.track(
                        params = ContactTrackingParams.default.apply { contactRealtor = true },
                        category = ContactCategory.Broker(BrokerContext.STICKY_BROKER_SECTION),
                        brokerAgencyId = brokerAgencyId,
                        brokerAgencyName = brokerAgencyName,
                        brokerId = brokerId,
                    )
                },
                label = stringResource(R.string.broker_contact),
                buttonVariant = ButtonVariant.Primary,
            ),
            testTag = "broker_sticky_bar_section",
        )
    }
}

@FullPreview
@Composable
private fun ListingBrokerStickyBarSectionPreview() {
    ListingBrokerStickyBarSectionShowcase()
}

@Composable
fun ListingBrokerStickyBarSectionShowcase() {
    NestApp {
        // brokerLogoUrl is null here, so the preview shows the avatar fallback instead of a remote
        // logo.
        BrokerStickyBarSection(
            brokerId = "1",
            brokerAgencyId = "2",
            brokerAgencyName = "Example Agency",
            brokerName = "Example Broker",
            brokerLogoUrl = null,
            onStickyContactBrokerEvent = {},
            page = BrokerClickEvent.BrokerClickPage.Listing,
        )
    }
}
