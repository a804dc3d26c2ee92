/*
 * Holds a service provider and a map of media trackers keyed by string, which starts empty.
 */
package unnamed

import com.snowplowanalytics.core.media.controller.MediaTrackingImpl
import com.snowplowanalytics.core.tracker.ServiceProvider

class MediaTrackingRegistry(
    serviceProvider: ServiceProvider
) : ServiceProviderHolder(serviceProvider), MediaTrackingController {
    private var mediaTrackers: MutableMap<String, MediaTrackingImpl> = mutableMapOf()
}
