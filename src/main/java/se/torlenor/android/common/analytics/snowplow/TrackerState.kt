/*
 * Models the outcome of the tracking-settings check: a ready tracker, tracking switched off, or
 * not yet known.
 */
package se.torlenor.android.common.analytics.snowplow

import com.snowplowanalytics.snowplow.controller.TrackerController

sealed class TrackerState {
    class Enabled(val tracker: TrackerController) : TrackerState()
    object Disabled : TrackerState()
    object Pending : TrackerState()
}
