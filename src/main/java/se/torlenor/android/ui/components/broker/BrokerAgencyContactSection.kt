/*
 * Shows a horizontal row of up to two broker contact buttons, call and form/email, each present
 * only when its flag is true. A tap first reports a contact event through brokerContactTracker,
 * then a broker event through BrokerEventTracker carrying objectId and source, and only then runs
 * the caller's callback. Both events of one tap use the same ContactMethod and the contact
 * category chosen once per composition. With both flags false the list is empty and
 * NestButtonGroup gets no buttons.
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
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
import unnamed.R

@Composable
fun BrokerAgencyContactSection(
    objectId: String?,
    source: String?,
    onCallClicked: () -> Unit,
    onFormClicked: () -> Unit,
    clickPage: BrokerClickPage,
    recommendationPosition: String? = null,
    recommendationModule: String? = null,
    brokersCallable: Boolean,
    brokersEmailable: Boolean,
    brokersOpenForContact: Boolean,
    isAgencyFirm: Boolean,
    hasCTA: Boolean,
) {
    // brokersOpenForContact wins over isAgencyFirm: open=true with agencyFirm=true gives Broker,
    // open=false with agencyFirm=true gives BrokerAgency, and both false give Broker again.
    val contactCategory = when {
        brokersOpenForContact -> ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_SECTION)
        isAgencyFirm -> ContactCategory.BrokerAgency
        else -> ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_SECTION)
    }
    val eventTracking = LocalSnowPlowTracker.current
    // This tracker is built from the current app config and the click page, and it records the
    // GA4-style contact event on each tap.
    val brokerContactTracker = rememberBrokerContactTracker(LocalAppConfig.current, clickPage)
    // remember has no key, so the BrokerEventTracker keeps the SnowPlow tracker from the first
    // composition even if LocalSnowPlowTracker later provides another.
    val brokerEventTracker by remember { mutableStateOf(BrokerEventTracker(eventTracking)) }
    // listOfNotNull removes absent buttons, and the declared order puts call before form/email in
    // the row.
    val buttonGroupConfigs = listOfNotNull(
        brokersCallable.takeIf { it == true }?.let {
            // Order in the handler: contact event, broker event, then onCallClicked; propertyId
            // and soldPropertyId are always null, and isBrokerAgencyEvent mirrors isAgencyFirm
            // regardless of the chosen category.
            NestButtonGroupConfig(
                label = stringResource(R.string.broker_contact_call),
                variant = ButtonVariant.Secondary,
                onClick = {
                    brokerContactTracker.sendContactEvent(
                        event = ContactMethod.Call,
                        contactCategory = contactCategory,
                    )
                    brokerEventTracker.sendBrokerEvent(
                        brokerId = objectId,
                        brokerAgencyId = source,
                        propertyId = null,
                        soldPropertyId = null,
                        isBrokerAgencyEvent = isAgencyFirm,
                        event = ContactMethod.Call,
                    )
                    onCallClicked()
                },
                icon = ButtonIcon.LeadingIcon(IconType.Phone),
                size = ButtonSize.Regular,
            )
        },
        brokersEmailable.takeIf { it == true }?.let {
            // hasCTA changes only the label; the click still reports ContactMethod.Form and calls
            // onFormClicked either way.
            NestButtonGroupConfig(
                label = stringResource(
                    if (hasCTA) {
                        R.string.broker_contact_form
                    } else {
                        R.string.broker_contact_email
                    }
                ),
                variant = ButtonVariant.Primary,
                onClick = {
                    brokerContactTracker.sendContactEvent(
                        event = ContactMethod.Form,
                        contactCategory = contactCategory,
                    )
                    brokerEventTracker.sendBrokerEvent(
                        brokerId = objectId,
                        brokerAgencyId = source,
                        propertyId = null,
                        soldPropertyId = null,
                        isBrokerAgencyEvent = isAgencyFirm,
                        event = ContactMethod.Form,
                    )
                    onFormClicked()
                },
                icon = ButtonIcon.LeadingIcon(IconType.Envelope),
                size = ButtonSize.Regular,
            )
        },
    )

    // Top padding uses size.s while the other three sides use size.m.
    NestButtonGroup(
        list = buttonGroupConfigs,
        modifier = Modifier.padding(
            top = NestTheme.size.s,
            start = NestTheme.size.m,
            end = NestTheme.size.m,
            bottom = NestTheme.size.m,
        ),
        orientation = ButtonGroupOrientation.Horizontal,
    )
}

@FullPreview
@Composable
fun BrokerAgencyContactSectionPreview() {
    NestApp {
    }
}
