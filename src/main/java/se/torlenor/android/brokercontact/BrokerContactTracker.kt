/*
 * Records broker contact and profile clicks across up to three trackers. brokerProfileClicked
 * reports only to analyticsTracker, and brokerProfileContactButtonClicked reports to
 * analyticsTracker and snowplowTracker from a Broker. contactButtonClicked reports to both from
 * separate ids, and also to signifiTracker when a listing id is given. The three mapping functions
 * turn a BrokerContactEvent into each tracker's name, and only the analyticsTracker action depends
 * on isFromStickyBar.
 */
package se.torlenor.android.brokercontact

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.signifi.SignifiTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class BrokerContactTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val snowplowTracker: SnowplowTracker,
    private val signifiTracker: SignifiTracker
) {
    /**
     * Action labels for analyticsTracker; each contact kind has a plain and a sticky variant,
     * chosen by getGaActionName.
     */
    object Action {
        const val BROKER_CONTACT_SMS = "Klick på SMS:a mäklaren"
        const val BROKER_CONTACT_SMS_STICKY = "Klick på SMS:a mäklaren sticky"
        const val BROKER_CONTACT_CALL = "Klick på ring mäklaren"
        const val BROKER_CONTACT_CALL_STICKY = "Klick på ring mäklaren sticky"
        const val BROKER_CONTACT_EMAIL = "Klick på mejla mäklaren"
        const val BROKER_CONTACT_EMAIL_STICKY = "Klick på mejla mäklaren sticky"
        const val BROKER_PROFILE_CLICKED = "Klick på mäklarprofil"
    }

    object SnowplowClickEventName {
        const val BROKER_SMS_CLICK = "broker_text_message_click"
        const val BROKER_PHONE_CLICK = "broker_phone_click"
        const val BROKER_EMAIL_CLICK = "broker_email_click"
    }

    /**
     * Sends one analyticsTracker event only; a null propertyId is handed to withPropertyId as is.
     */
    fun brokerProfileClicked(
        configs: TrackingConfigs,
        propertyId: String? = null
    ) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.BROKER_PROFILE_CLICKED)
            .withPropertyId(propertyId)
            .send()
    }

    /**
     * Broker-based variant without TrackingConfigs: it takes category directly and the agency name
     * and ids from the Broker, and tracks no conversion.
     */
    fun brokerProfileContactButtonClicked(
        category: String,
        broker: Broker,
        event: BrokerContactEvent
    ) {
        analyticsTracker.createEventBuilder()
            .category(category)
            .action(getGaActionName(event))
            .withBrokerAgencyName(broker.primaryBrokerAgency?.name.orEmpty())
            .send()

        snowplowTracker.createEventBuilder()
            .clickEvent(getSnowplowClickEventName(event))
            .withBrokerContext(broker.id)
            .withBrokerAgencyContext(broker.primaryBrokerAgency?.id)
            .send()
    }

    fun contactButtonClicked(
        configs: TrackingConfigs,
        brokerId: String? = null,
        brokerAgencyId: String? = null,
        propertyId: String? = null,
        soldPropertyId: String? = null,
        event: BrokerContactEvent
    ) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(getGaActionName(event))
            .withPropertyId(propertyId ?: soldPropertyId)
            .send()

        snowplowTracker.createEventBuilder()
            .clickEvent(getSnowplowClickEventName(event))
            .withBrokerContext(brokerId)
            .withBrokerAgencyContext(brokerAgencyId)
            .withListingContext(propertyId)
            .withSoldListingContext(soldPropertyId)
            .send()

        // Conversions are tracked only when a listing id exists, so a contact on a sold listing
        // alone never reaches signifiTracker.
        if (propertyId != null) {
            signifiTracker.trackConversions(
                propertyId,
                getSignifiConversionEventName(event)
            )
        }
    }

    @VisibleForTesting
    fun getSignifiConversionEventName(event: BrokerContactEvent): String = when (event) {
        BrokerContactEvent.SMS -> "MobileSmsReveal"
        BrokerContactEvent.Call -> "MobilePhoneReveal"
        BrokerContactEvent.Email -> "MobileEmailReveal"
    }

    @VisibleForTesting
    fun getSnowplowClickEventName(event: BrokerContactEvent): String = when (event) {
        BrokerContactEvent.SMS -> SnowplowClickEventName.BROKER_SMS_CLICK
        BrokerContactEvent.Call -> SnowplowClickEventName.BROKER_PHONE_CLICK
        BrokerContactEvent.Email -> SnowplowClickEventName.BROKER_EMAIL_CLICK
    }

    @VisibleForTesting
    fun getGaActionName(event: BrokerContactEvent): String = if ((event.isFromStickyBar)) {
        when (event) {
            BrokerContactEvent.SMS -> Action.BROKER_CONTACT_SMS_STICKY
            BrokerContactEvent.Call -> Action.BROKER_CONTACT_CALL_STICKY
            BrokerContactEvent.Email -> Action.BROKER_CONTACT_EMAIL_STICKY
        }
    } else when (event) {
        BrokerContactEvent.SMS -> Action.BROKER_CONTACT_SMS
        BrokerContactEvent.Call -> Action.BROKER_CONTACT_CALL
        BrokerContactEvent.Email -> Action.BROKER_CONTACT_EMAIL
    }
}
