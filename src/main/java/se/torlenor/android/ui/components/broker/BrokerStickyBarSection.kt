/*
 * Shows a full-width bar holding the broker's avatar, name and headline, plus a primary contact
 * button. A click first runs the caller's onClick. It then sends a ShowBrokerContact event through
 * the tracker remembered for the page, always under the sticky broker section category. A showcase
 * composable supplies sample values, and a preview renders it inside NestApp.
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.trackers.rememberBrokerContactTracker
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.ContactMethod
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.StringResources
import coil.compose.rememberAsyncImagePainter

/**
 * brokerName becomes the list item title and headline the subtitle. Only imageUrl may be null.
 */
@Composable
fun BrokerStickyBarSection(
    headline: String,
    brokerName: String,
    imageUrl: String?,
    onClick: () -> Unit,
    page: BrokerClickPage,
) {
    // The tracker is tied to the page, so the contact event is attributed to whichever page hosts
    // the bar.
    val tracker = rememberBrokerContactTracker(
        analyticsComponent = LocalAppConfig.current,
        page = page,
    )

    // A null image URL is passed on as an empty string. The fallback avatar painter stands in
    // while it loads or when it fails.
    val fallback = fallbackAvatarImagePainter()
    val painter = rememberAsyncImagePainter(model = imageUrl ?: "", error = fallback, fallback = fallback)

    // The background is applied before navigationBarsPadding, so the colour also fills the inset
    // area. The 72dp minimum height applies to the content inside that inset.
    NestListItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = NestTheme.colors.background.colorBackgroundContainerOverlay)
                .navigationBarsPadding()
                .heightIn(min = 72.dp),
        artwork = Artwork.Avatar(painter),
        title = brokerName,
        subtitle = headline,
        accessory = ListItemModel.createButton(
            label = stringResource(StringResources.broker_contact),
            buttonVariant = ButtonVariant.Primary,
            onButtonClicked = remember(
                tracker,
                onClick,
            ) {
                {
                    // Here the caller's handler runs before the tracking event.
                    // BrokerContactSection uses the opposite order.
                    onClick()
                    // The category is fixed to STICKY_BROKER_SECTION, whatever the page.
                    tracker.sendContactEvent(
                        event = ContactMethod.ShowBrokerContact,
                        contactCategory = ContactCategory.Broker(
                            ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION,
                        ),
                    )
                }
            },
        ),
        showDivider = false,
        testTag = "broker_sticky_bar_section",
    )
}

/**
 * Uses sample values and a no-op click so the bar can be shown outside a real screen.
 */
@Composable
fun ListingBrokerStickyBarSectionShowcase() {
    BrokerStickyBarSection(
        headline = "Sample Realty",
        brokerName = "Erik Exempel",
        imageUrl = "https://broker-images.example/broker",
        page = ListingOrSoldPage.ListingPage.Example,
        onClick = {},
    )
}

/**
 * Wraps the showcase in NestApp so the theme values used by the bar are available.
 */
@FullPreview
@Composable
private fun Preview() {
    NestApp { ListingBrokerStickyBarSectionShowcase() }
}
