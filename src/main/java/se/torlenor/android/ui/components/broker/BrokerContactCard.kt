package se.torlenor.android.ui.components.broker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.FullPreview

import unnamed.NestApp
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Broker contact card: a list item header with the broker's name, firm and avatar,
 * followed by the contact section when at least one contact action is available.
 *
 * @param headline Broker name.
 * @param supportingText Firm name.
 * @param imageUri Optional broker avatar URL. The avatar falls back to
 *   [fallbackAvatarImagePainter]; a null URL is treated as empty.
 * @param sectionTitle Title passed on to [BrokerContactSection].
 * @param onCallClick Call action, or null.
 * @param onSmsClick SMS action, or null.
 * @param onFormClick Contact form action, or null. When all three actions are null the
 *   contact section is not shown.
 * @param phoneNumber Phone number of the broker (the section shows only the actions).
 * @param smsNumber SMS number of the broker (the section shows only the actions).
 * @param page Page the card is shown on; used for GA4 tracking.
 * @param category Contact category of the broker; used for GA4 tracking.
 * @param testTag Test tag passed on to the list item.
 */
@Composable
fun BrokerContactCard(
    headline: String,
    supportingText: String?,
    imageUri: String?,
    sectionTitle: String,
    onCallClick: (() -> Unit)?,
    onSmsClick: (() -> Unit)?,
    onFormClick: (() -> Unit)?,
    phoneNumber: String?,
    smsNumber: String?,
    page: BrokerClickPage,
    category: ContactCategory,
    modifier: Modifier = Modifier,
    testTag: String = ""
) {
    // The caller's modifier sizes and places the whole card. The header and the contact section
    // stack vertically in that order.
    Column(modifier = modifier) {
        // The header is always drawn, with or without contact actions. A null imageUri is replaced
        // before RemoteImage sees it, so RemoteImage always receives a non-null URL and
        // fallbackAvatarImagePainter as its fallback.
        val fallback = fallbackAvatarImagePainter()
        NestListItem(
            title = headline,
            artwork = Artwork.Avatar(
                rememberAsyncImagePainter(model = imageUri ?: "", error = fallback, fallback = fallback)
            ),
            subtitle = supportingText,
            showDivider = false,
            testTag = testTag
        )

        // Only the three callbacks decide whether the section appears. A phone or SMS number
        // passed without its callback does not show the section by itself.
        if (onCallClick != null || onSmsClick != null || onFormClick != null) {
            // The horizontal padding is applied here, so only the contact section is inset. The
            // header keeps its own layout, and the caller's modifier goes to the outer Column, not
            // to this section.
            BrokerContactSection(
                modifier = Modifier.padding(horizontal = NestTheme.size.spaceNormal),
                headline = supportingText,
                brokerName = headline,
                email = sectionTitle,
                onCallClick = onCallClick,
                onSmsClick = onSmsClick,
                onEmailClick = onFormClick,
                page = page,
                category = category
            )
        }
    }
}

/**
 * Preview with all three actions set and a supporting text naming two firms. The preview variants
 * below each keep a different subset of callbacks non-null, so the section is shown in every one.
 */
@Composable
@FullPreview
fun BrokerContactCardPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter, Exempelpartner",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = {},
            onSmsClick = {},
            onFormClick = {},
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}

/**
 * Only onCallClick is set. The section is still shown because one action is non-null, while
 * smsNumber is passed without its callback.
 */
@Composable
@FullPreview
fun BrokerContactCardCallOnlyPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = {},
            onSmsClick = null,
            onFormClick = null,
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}

/**
 * Only onSmsClick is set, while phoneNumber is passed without its callback.
 */
@Composable
@FullPreview
fun BrokerContactCardSmsOnlyPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = null,
            onSmsClick = {},
            onFormClick = null,
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}

/**
 * Only onFormClick is set. Both numbers are passed even though neither the call nor the SMS action
 * is available.
 */
@Composable
@FullPreview
fun BrokerContactCardFormOnlyPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = null,
            onSmsClick = null,
            onFormClick = {},
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}

/**
 * Call and SMS are set and the form action is null.
 */
@Composable
@FullPreview
fun BrokerContactCardCallAndSmsPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = {},
            onSmsClick = {},
            onFormClick = null,
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}

/**
 * Call and form are set and the SMS action is null.
 */
@Composable
@FullPreview
fun BrokerContactCardCallAndFormPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = {},
            onSmsClick = null,
            onFormClick = {},
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}

/**
 * SMS and form are set and the call action is null.
 */
@Composable
@FullPreview
fun BrokerContactCardSmsAndFormPreview() {
    NestApp {
        BrokerContactCard(
            headline = "Test Mäklarsson",
            supportingText = "Exempel Fastigheter",
            imageUri = "https://placehold.co/200x200.png?text=TM",
            sectionTitle = "Common_contactBrokerTitle",
            onCallClick = null,
            onSmsClick = {},
            onFormClick = {},
            phoneNumber = "0700000000",
            smsNumber = "0700000000",
            page = ListingOrSoldPage.ListingPage.Example,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION)
        )
    }
}
