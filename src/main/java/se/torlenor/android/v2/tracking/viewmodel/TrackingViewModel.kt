package se.torlenor.android.v2.tracking.viewmodel

import se.torlenor.android.v2.tracking.models.TrackingConfigs

/**
 * Holds the tracking configs of a property details section, which its fragment hands over from the
 * shared view model.
 */
interface TrackingViewModel {
    var trackingConfigs: TrackingConfigs

    fun updateTrackingConfigs(configs: TrackingConfigs)
}
