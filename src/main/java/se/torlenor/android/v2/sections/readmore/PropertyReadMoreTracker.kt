/*
 * Reports a click on a broker's website to two trackers. The general analytics event carries the
 * tracking configs and a fixed action, with the URL as its label. The Snowplow click event carries
 * the property id as its listing context.
 */
package se.torlenor.android.v2.sections.readmore

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyReadMoreTracker @Inject constructor(
  val analyticsTracker: AnalyticsTracker,
  val snowplowTracker: SnowplowTracker
) {

  object Action {
    const val OPEN_BROKER_WEBSITE = "Klick på mäklarens webbsida"
  }

  object SnowplowClickEventName {
    const val BROKER_LINK_CLICK = "broker_link_click"
  }

  /**
   * Sends both events on each call, one after the other, and propagationId may be null.
   */
  fun trackOpenBrokerWebsite(trackingConfigs: TrackingConfigs, url: String, propertyId: String?) {
    analyticsTracker.createEventBuilder()
      .withTrackingConfigs(trackingConfigs)
      .action(Action.OPEN_BROKER_WEBSITE)
      .label(url)
      .send()

    snowplowTracker.createEventBuilder()
      .clickEvent(SnowplowClickEventName.BROKER_LINK_CLICK)
      .withListingContext(propertyId)
      .send()
  }
}
