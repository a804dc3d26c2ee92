/*
 * Amplitude BaseEvent whose event type defaults to "revenue_amount"; the property can still be
 * reassigned.
 */
package unnamed

import com.amplitude.core.events.BaseEvent

open class RevenueEvent : BaseEvent() {
    override var eventType: String = "revenue_amount"
}
