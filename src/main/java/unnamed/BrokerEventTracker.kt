/*
 * Maps a contact method, and whether the event concerns a broker agency, to an analytics event
 * name, then sends that event with broker, agency, listing and sold-listing contexts attached.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrokerEventTracker @Inject constructor(
    private val snowplowTracker: DependencyHolder
) {
    fun sendBrokerEvent(
        brokerId: String?,
        brokerAgencyId: String?,
        propertyId: String?,
        soldPropertyId: String?,
        isBrokerAgencyEvent: Boolean,
        event: ContactMethod,
    ) {
        // An empty name means the method has no event, so nothing is sent; the name is computed
        // twice, once for this check and once for sending.
        if (brokerEventName(event, isBrokerAgencyEvent).isNotEmpty()) {
            snowplowTracker.config.trackEvent(brokerEventName(event, isBrokerAgencyEvent))
                .withBrokerContext(brokerId)
                .withBrokerAgencyContext(brokerAgencyId)
                .withListingContext(propertyId)
                .withSoldListingContext(soldPropertyId)
                .send()
        }
    }

    fun brokerEventName(event: ContactMethod, isBrokerAgencyEvent: Boolean) = when (event) {
        ContactMethod.SMS -> "broker_text_message_click"
        // Example: Call with isBrokerAgencyEvent true gives broker_agency_phone_click, and with
        // false gives broker_phone_click.
        ContactMethod.Call -> if (isBrokerAgencyEvent) "broker_agency_phone_click" else "broker_phone_click"
        ContactMethod.ShowBrokerContact -> "" // empty name: no event is sent
        ContactMethod.Form -> if (isBrokerAgencyEvent) "broker_agency_contact_form_click" else "broker_email_click"
    }
}
