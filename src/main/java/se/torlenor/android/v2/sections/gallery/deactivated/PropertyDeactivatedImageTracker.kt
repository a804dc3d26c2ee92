/*
 * Sends analytics for the two actions in the deactivated image section. A broker call goes through
 * BrokerContactTracker as a Call event tied to the listing id. A sold-price click builds a generic
 * analytics event with a fixed action text and the sold id as its label.
 */
package se.torlenor.android.v2.sections.gallery.deactivated

import se.torlenor.android.brokercontact.BrokerContactEvent
import se.torlenor.android.brokercontact.BrokerContactTracker
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import javax.inject.Inject

class PropertyDeactivatedImageTracker @Inject constructor(
	private val analyticsTracker: AnalyticsTracker,
	private val contactBrokerTracker: BrokerContactTracker
) {

	object Action {
		/**
		 * Sent unchanged as the event action.
		 */
		const val CLICKED_ON_VISIT_SOLD_PRICE = "Klick på Visa slutpriset för bostaden"
	}

	fun trackOnContactBroker(configs: TrackingConfigs, propertyId: String?) {
		contactBrokerTracker.contactButtonClicked(
			configs = configs,
			propertyId = propertyId,
			event = BrokerContactEvent.Call
		)
	}

	fun trackOnVisitSoldPrice(configs: TrackingConfigs, soldPropertyId: String?) {
		analyticsTracker.createEventBuilder()
			.withTrackingConfigs(configs)
			.action(Action.CLICKED_ON_VISIT_SOLD_PRICE)
			.label(soldPropertyId)
			.send()
	}
}
