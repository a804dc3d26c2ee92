/*
 * Lifecycle states of the Snowplow tracker. Only Initialized carries a controller that can send
 * events.
 */
package se.torlenor.android.core.tracking.snowplow

import com.snowplowanalytics.snowplow.controller.TrackerController

sealed class TrackingState {
    object NotInitialized : TrackingState()
    object Initializing : TrackingState()

    class Initialized(val tracker: TrackerController) : TrackingState()
    object Disabled : TrackingState()
}
