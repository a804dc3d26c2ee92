/*
 * Reports analytics events for the sold-price watch form: closed, failed verification and
 * successful submission. All three use the same category. The closed event takes a free-form
 * label, while the failed and success labels are derived from the delivery type.
 */
package se.torlenor.android.v2.sections.watchsoldprice.track

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class WatchSoldPriceTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Only EMAIL maps to "email". Every other value, including null, is labelled "sms".
     */
    private val SellingPriceWatcherDeliveryType?.deliveryTypeLabel: String
        get() = if (this == SellingPriceWatcherDeliveryType.EMAIL) Label.EMAIL else Label.SMS

    /**
     * The label is sent exactly as given; the Label object holds the BUTTON and OUTSIDE_MODAL
     * strings.
     */
    fun trackWatchSoldPriceClosed(label: String) {
        analyticsTracker
            .createEventBuilder()
            .category("Objektsida")
            .action(Action.WATCH_SOLD_PRICE_CLOSED)
            .label(label)
            .send()
    }

    fun trackWatchSoldPriceFailed(type: SellingPriceWatcherDeliveryType?) {
        analyticsTracker
            .createEventBuilder()
            .category("Objektsida")
            .action(Action.WATCH_SOLD_PRICE_FAILED)
            .label(type.deliveryTypeLabel)
            .send()
    }

    fun trackWatchSoldPriceSuccess(type: SellingPriceWatcherDeliveryType?) {
        analyticsTracker
            .createEventBuilder()
            .category("Objektsida")
            .action(Action.WATCH_SOLD_PRICE_SUCCESS)
            .label(type.deliveryTypeLabel)
            .send()
    }

    /**
     * These strings are sent verbatim as event actions, so editing them changes the names recorded
     * in analytics.
     */
    object Action {
        const val WATCH_SOLD_PRICE_CLOSED = "Stäng bevaka slutpris formulär"
        const val WATCH_SOLD_PRICE_FAILED = "Misslyckad verifiering bevaka slutpris"
        const val WATCH_SOLD_PRICE_SUCCESS = "Skicka bevaka slutpris formulär"
    }

    object Label {
        const val BUTTON = "button"
        const val OUTSIDE_MODAL = "outside modal"
        const val SMS = "sms"
        const val EMAIL = "email"
    }
}
