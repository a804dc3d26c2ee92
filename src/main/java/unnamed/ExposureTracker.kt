/*
 * Deduplicates experiment exposures per user and forwards only the first sighting of each to the
 * listener. The set of exposures already seen is cleared whenever the user identity changes.
 */
package unnamed

import com.amplitude.experiment.ExperimentUser

class ExposureTracker(
    private val trackingProvider: ExposureListener,
) {
    private val lock = Any()
    private val exposures: MutableSet<Exposure> = mutableSetOf()
    private var lastUser = Identity2()

    fun trackExposure(exposure: Exposure, user: ExperimentUser?) {
        synchronized(lock = lock) {
            user.toIdentity().let { identity ->
                if (!lastUser.isSameUser(identity)) {
                    exposures.clear()
                }
                lastUser = identity
                if (exposures.contains(exposure)) {
                    return
                }
                exposures.add(exposure)
            }
        }
        // The listener is called outside the lock, so a slow callback does not hold up other
        // threads; duplicates return inside the lock and never get here.
        trackingProvider.onExposure(exposure)
    }
}
