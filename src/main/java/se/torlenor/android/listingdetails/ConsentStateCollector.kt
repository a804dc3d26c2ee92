package se.torlenor.android.listingdetails

import kotlinx.coroutines.flow.FlowCollector
import tracking.KantarTracking

/**
 * Handles consent state updates.
 * Tracks the consent state and forwards it to the Kantar tracking.
 */
internal class ConsentStateCollector(
    private val activity: SoldListingActivity
) : FlowCollector<Boolean> {
    /**
     * Holds false until the first value is collected.
     */
    private var consented: Boolean = false
    
    /**
     * Every emitted value is forwarded, including repeats of the current one.
     */
    override suspend fun emit(value: Boolean) {
        consented = value
        KantarTracking.onConsentChanged(
            activity,
            consented,
            activity.buildConfigProvider.trackingConfig()
        )
    }
}
