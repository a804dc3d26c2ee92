package se.torlenor.android.common.analytics.snowplow

import unnamed.EventTracker3

/**
 * Only Pending is retried; Enabled and Disabled are final once cached.
 */
sealed class TrackerState {
    class Enabled(val tracker: EventTracker3) : TrackerState()
    object Disabled : TrackerState()
    object Pending : TrackerState()
}
