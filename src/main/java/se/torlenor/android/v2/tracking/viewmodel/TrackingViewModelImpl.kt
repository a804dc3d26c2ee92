package se.torlenor.android.v2.tracking.viewmodel

import se.torlenor.android.v2.tracking.models.TrackingConfigs

/**
 * The default TrackingViewModel that section view models delegate to.
 */
class TrackingViewModelImpl : TrackingViewModel {
    override var trackingConfigs: TrackingConfigs = TrackingConfigs()

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingConfigs = configs
    }
}
