/*
 * Renders a group of contact buttons for a broker (call, SMS and email), each shown only when its
 * click handler is non-null. Every button's click runs the same three steps in order. It sends a
 * contact event through the tracker remembered for the page. It then sends a broker event with all
 * ids null, unless the page is a listing, sold listing or recommended-brokers page. Last, it calls
 * the caller's handler. The button configs are handed to NestButtonGroup with fixed vertical
 * padding and the chosen orientation.
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.common.analytics.ga4.trackers.rememberBrokerContactTracker
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.buttongroup.NestButtonGroup
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.BrokerEventTracker
import unnamed.ContactMethod
import unnamed.LocalAppConfig
import unnamed.LocalSnowPlowTracker
import unnamed.NestApp
import unnamed.NestButtonGroupConfig
import unnamed.StringResources

/**
 * headline and brokerName are not displayed; they only serve as keys of the remembered click
 * lambdas. The email string is the label of the email button, and orientation defaults to
 * vertical.
 */
@Composable
fun BrokerContactSection(
    modifier: Modifier = Modifier,
    headline: String?,
    brokerName: String?,
    email: String,
    onCallClick: (() -> Unit)?,
    onSmsClick: (() -> Unit)?,
    onEmailClick: (() -> Unit)?,
    page: BrokerClickPage,
    category: ContactCategory,
    orientation: ButtonGroupOrientation = ButtonGroupOrientation.Vertical,
) {
    // The SnowPlow dependency holder read from the composition local is the only input to
    // BrokerEventTracker below.
    val dependencyHolder = LocalSnowPlowTracker.current
    val tracker = rememberBrokerContactTracker(analyticsComponent = LocalAppConfig.current, page = page)
    // remember has no keys, so the BrokerEventTracker is built once on first composition and kept.
    // A later change to LocalSnowPlowTracker leaves it as first built. Clicks read it through
    // .value when they fire.
    val eventTracker = remember { mutableStateOf(BrokerEventTracker(dependencyHolder)) }

    // listOfNotNull drops each button whose handler is null. For example, onSmsClick = null yields
    // two configs, call then email. If all three handlers are null, an empty list reaches the
    // group.
    val buttonGroupContent =
        listOfNotNull(
            onCallClick?.let { clickHandler ->
                NestButtonGroupConfig(
                    label = stringResource(StringResources.broker_contact_call),
                    variant = ButtonVariant.Secondary,
                    onClick = remember(
                        tracker,
                        category,
                        page,
                        headline,
                        brokerName,
                        clickHandler,
                    ) {
                        {
                            // The lambda is rebuilt whenever any remember key changes, so it
                            // captures the current tracker, category, page and handler. The
                            // contact event is sent first, on every page.
                            tracker.sendContactEvent(
                                event = ContactMethod.Call,
                                contactCategory = category,
                            )
                            // For example, a ListingPage or MyHomeRecommendedBrokersPage skips
                            // this block. Any other BrokerClickPage sends the broker event.
                            if (
                                page !is ListingOrSoldPage.ListingPage &&
                                page !is ListingOrSoldPage.SoldListingPage &&
                                page !is MyHomeRecommendedBrokersPage
                            ) {
                                // No ids are known here, so the event goes without contexts.
                                eventTracker.value.sendBrokerEvent(
                                    brokerId = null,
                                    brokerAgencyId = null,
                                    propertyId = null,
                                    soldPropertyId = null,
                                    isBrokerAgencyEvent = false,
                                    event = ContactMethod.Call,
                                )
                            }
                            // The caller's handler runs only after both tracking calls have been
                            // made.
                            clickHandler()
                        }
                    },
                    icon = ButtonIcon.LeadingIcon(IconType.Phone),
                    size = ButtonSize.Regular,
                    testTag = "listing_broker_contact_call",
                )
            },
            onSmsClick?.let { clickHandler ->
                NestButtonGroupConfig(
                    label = stringResource(StringResources.broker_contact_sms),
                    variant = ButtonVariant.Secondary,
                    onClick = remember(
                        tracker,
                        category,
                        page,
                        headline,
                        brokerName,
                        clickHandler,
                    ) {
                        {
                            // Same sequence as the call button, reported as ContactMethod.SMS.
                            tracker.sendContactEvent(
                                event = ContactMethod.SMS,
                                contactCategory = category,
                            )
                            // Same page filter as the call button: the three listed page types
                            // skip the broker event.
                            if (
                                page !is ListingOrSoldPage.ListingPage &&
                                page !is ListingOrSoldPage.SoldListingPage &&
                                page !is MyHomeRecommendedBrokersPage
                            ) {
                                // All ids are null, as in the call branch.
                                eventTracker.value.sendBrokerEvent(
                                    brokerId = null,
                                    brokerAgencyId = null,
                                    propertyId = null,
                                    soldPropertyId = null,
                                    isBrokerAgencyEvent = false,
                                    event = ContactMethod.SMS,
                                )
                            }
                            // The SMS handler runs last, after tracking.
                            clickHandler()
                        }
                    },
                    icon = ButtonIcon.LeadingIcon(IconType.BubbleText),
                    size = ButtonSize.Regular,
                    testTag = "listing_broker_contact_sms",
                )
            },
            onEmailClick?.let { clickHandler ->
                NestButtonGroupConfig(
                    label = email,
                    variant = ButtonVariant.Primary,
                    onClick = remember(
                        tracker,
                        category,
                        page,
                        headline,
                        brokerName,
                        clickHandler,
                    ) {
                        {
                            // The email button, the only Primary one, reports ContactMethod.Form
                            // rather than an email-specific method.
                            tracker.sendContactEvent(
                                event = ContactMethod.Form,
                                contactCategory = category,
                            )
                            // Same page filter as the other two buttons.
                            if (
                                page !is ListingOrSoldPage.ListingPage &&
                                page !is ListingOrSoldPage.SoldListingPage &&
                                page !is MyHomeRecommendedBrokersPage
                            ) {
                                // Ids are null here too, and the event is marked as not an agency
                                // event.
                                eventTracker.value.sendBrokerEvent(
                                    brokerId = null,
                                    brokerAgencyId = null,
                                    propertyId = null,
                                    soldPropertyId = null,
                                    isBrokerAgencyEvent = false,
                                    event = ContactMethod.Form,
                                )
                            }
                            // The email handler runs last, after tracking.
                            clickHandler()
                        }
                    },
                    icon = ButtonIcon.LeadingIcon(IconType.Envelope),
                    size = ButtonSize.Regular,
                    testTag = "listing_broker_contact_email",
                )
            },
        )

    // The padding is chained after the caller's modifier, so it adds to whatever the caller passed
    // rather than replacing it.
    NestButtonGroup(
        modifier =
            modifier
                .padding(
                    top = NestTheme.size.xLarge,
                    bottom = NestTheme.size.space_xxlarge,
                ),
        list = buttonGroupContent,
        orientation = orientation,
    )
}

/**
 * Because the page is a ListingPage, clicks here skip the broker event branch. Non-null empty
 * handlers make all three buttons appear.
 */
@FullPreview
@Composable
fun BrokerContactSectionPreview() {
    NestApp {
        val tempContactPage = ListingOrSoldPage.ListingPage.Example

        BrokerContactSection(
            headline = "Google",
            brokerName = "Sample Broker",
            email = "broker@mail.example",
            onCallClick = {},
            onSmsClick = {},
            onEmailClick = {},
            page = tempContactPage,
            category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION),
        )
    }
}
