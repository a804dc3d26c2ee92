// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

/** Creates trackers, one per namespace; a second call for a namespace replaces its tracker. */
object Snowplow {
    private val trackers = mutableMapOf<String, TrackerController>()

    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController {
        val tracker = TrackerController(
            namespace,
            network,
            configurations.filterIsInstance<TrackerConfiguration>().firstOrNull(),
        )
        synchronized(trackers) { trackers[namespace] = tracker }
        return tracker
    }
}
