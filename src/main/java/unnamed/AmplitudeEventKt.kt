/*
 * Builds an AnalyticsEvent from a BaseEvent, snapshotting each map with toMap and keeping null
 * maps null.
 */
package unnamed

import com.amplitude.core.events.BaseEvent

fun BaseEvent.toEventCopy() = AnalyticsEvent(
    eventType = eventType,
    eventProperties = eventProperties?.toMap(),
    userProperties = userProperties?.toMap(),
    groups = groups?.toMap(),
    groupProperties = groupProperties?.toMap()
)
